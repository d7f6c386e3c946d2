package net.mivorio.dev455392.app496859;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Website308056: hands the download to the system as an ACTION_VIEW intent.
 */
final class DownloadListener308056 implements DownloadListener {

	DownloadListener308056(Website308056 page) {
		super();
		this.page = page;
	}

	final Website308056 page;

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Handed to whichever app takes this URL and type; if none does, startActivity throws
		// ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		page.startActivity(intent);
	}
}
