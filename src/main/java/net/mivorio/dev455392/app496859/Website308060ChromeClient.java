package net.mivorio.dev455392.app496859;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Website308060: answers a geolocation prompt with the page's setting.
 */
final class Website308060ChromeClient extends WebChromeClient {

	private Website308060ChromeClient(Website308060 page) {
		super();
		this.page = page;
	}

	// Package-level entry point to the private constructor
	Website308060ChromeClient(Website308060 page, byte unused) {
		// The byte only sets this constructor apart from the private one; its value is ignored.
		this(page);
	}

	final Website308060 page;

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// false: the answer is not kept, so each prompt asks again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
