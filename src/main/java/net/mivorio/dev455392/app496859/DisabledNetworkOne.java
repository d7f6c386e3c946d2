/*
 * An AdBannerHelper that shows nothing: hasLayout is false, getLayoutId gives 0, and populateView
 * and show return false without using their arguments.
 */
package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Placeholder network.
 * All methods are no-ops.
 */
public final class DisabledNetworkOne extends AdBannerHelper {

  @Override
  protected final boolean hasLayout() {
    return false;
  }

  @Override
  protected final int getLayoutId() {
    return 0;
  }

  /** Never populates. */
  @Override
  protected final boolean populateView(Activity activity, View layout) {
    return false;
  }

  /** Does nothing. */
  @Override
  public final boolean show(Activity activity, ViewGroup container, AdPlacement placement) {
    // Every call fails the same way, whatever container or placement is passed.
    return false;
  }
}
