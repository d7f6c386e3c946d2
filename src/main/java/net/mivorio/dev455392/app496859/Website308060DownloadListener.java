package net.mivorio.dev455392.app496859;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Website308060: hands the download to the system as an ACTION_VIEW intent.
 */
final class Website308060DownloadListener implements DownloadListener {

	Website308060DownloadListener(Website308060 page) {
		super();
		this.page = page;
	}

	final Website308060 page;

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Handed to whichever app takes this URL and type; if none does, startActivity throws
		// ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		page.startActivity(intent);
	}
}
