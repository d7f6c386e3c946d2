package net.mivorio.dev455392.app496859;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of Website308067: answers a geolocation prompt with the page's setting.
 */
final class Website308067ChromeClient extends WebChromeClient {

    private Website308067ChromeClient(Website308067 page) {
        super();
        this.page = page;
    }

    // Package-level entry point to the private constructor
    Website308067ChromeClient(Website308067 page, byte unused) {
        this(page);
    }

    final Website308067 page;

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain applies the answer to this prompt only, so every later prompt
        // reads the page's current geolocationEnabled again.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
