package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad helper that does nothing with any ad.
 * A placeholder for whatever you need.
 */
public final class NoAdBannerHelper extends AdBannerHelper {

	protected final boolean hasLayout() {
		return false;
	}

	protected final int getLayoutId() {
		return 0;
	}

	/**
	 * Never inflates or adds a view; always returns false.
	 */
	public final boolean show(Activity act,ViewGroup parent,AdPlacement placement) {
		// Do nothing with the ad.
		return false;
	}

    protected final boolean populateView(Activity act,View v) {
        return false;
    }

}
