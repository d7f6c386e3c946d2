package net.mivorio.dev455392.app496859;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a fallback network's layout in place of what a banner view shows.
 */
final class BannerLayouts {

  private BannerLayouts() {
  }

  /**
   * Returns the inflated layout, now the banner view's only child, or null when the banner view
   * is no view group or there is no layout.
   */
  static View inflate(View bannerView, int layoutId) {
    if (!(bannerView instanceof ViewGroup) || layoutId == 0) return null;
    ViewGroup group = (ViewGroup) bannerView;
    // Old children are removed first so the new layout ends up the only child.
    group.removeAllViews();
    // attachToRoot false still applies the group's layout params, but the view is added only once,
    // by addView.
    View layout = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
    group.addView(layout);
    return layout;
  }
}
