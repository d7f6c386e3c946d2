package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.View;

/**
 * A network of the fallback chain with no layout of its own.
 */
public final class FallbackNetworkSeven extends AdBannerHelper {

  @Override
  protected final boolean hasLayout() {
    return false;
  }

  @Override
  protected final int getLayoutId() {
    // 0 means no layout: BannerLayouts.inflate returns null for it.
    return 0;
  }

  @Override
  protected final boolean populateView(Activity activity, View layout) {
    // false: nothing was filled in.
    return false;
  }
}
