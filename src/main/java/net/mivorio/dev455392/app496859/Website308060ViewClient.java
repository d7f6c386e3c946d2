package net.mivorio.dev455392.app496859;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client of Website308060: keeps links in the WebView and shows the refresh item's spinner while
 * a page loads.
 */
final class Website308060ViewClient extends WebViewClient {

	private Website308060ViewClient(Website308060 page) {
		super();
		this.page = page;
	}

	// Package-level entry point to the private constructor
	Website308060ViewClient(Website308060 page, byte unused) {
		// The byte only sets this constructor apart from the private one; its value is ignored.
		this(page);
	}

	final Website308060 page;

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link, of any scheme, stays in this WebView.
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag lets onCreateOptionsMenu show the spinner when the menu does not exist yet.
		page.showProgressOnMenu = true;
		page.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Cleared before hiding, so a menu built later shows no spinner.
		page.showProgressOnMenu = false;
		page.hideProgress();
	}
}
