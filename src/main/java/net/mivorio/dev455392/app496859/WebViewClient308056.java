package net.mivorio.dev455392.app496859;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client of Website308056: keeps links in the WebView and shows the refresh item's spinner while
 * a page loads.
 */
final class WebViewClient308056 extends WebViewClient {

	WebViewClient308056(Website308056 page) {
		super();
		this.page = page;
	}

	final Website308056 page;

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading here and returning true keeps every link, of any scheme, inside this WebView
		// instead of another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag lets onCreateOptionsMenu show the spinner when the menu does not exist yet.
		page.progressVisible = true;
		page.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		page.progressVisible = false;
		// Cleared before hiding, so a menu built later shows no spinner.
		page.hideProgress();
	}
}
