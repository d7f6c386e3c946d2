/*
 * Attached to a banner's slide-away animation; only the end event acts, while start and repeat are
 * left empty on purpose.
 */
package net.mivorio.dev455392.app496859;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide away has ended.
 */
final class BannerAnimationListener implements Animation.AnimationListener {

  private final View view;

  BannerAnimationListener(View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // GONE rather than INVISIBLE, so the banner also stops taking layout space.
    view.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}
