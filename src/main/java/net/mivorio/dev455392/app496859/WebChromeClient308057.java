package net.mivorio.dev455392.app496859;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Website308057: answers a geolocation prompt with the page's setting.
 */
final class WebChromeClient308057 extends WebChromeClient {

	WebChromeClient308057(Website308057 page) {
		super();
		this.page = page;
	}

	final Website308057 page;

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// The third argument is false: the answer is not kept, so every prompt reads the page's
		// setting again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
