package net.mivorio.dev455392.app496859;

import android.app.Activity;

/**
 * Ad settings read from the resources.
 */
final class AdSettings {

  private AdSettings() {
  }

  /**
   * Whether an UP or DOWN banner slides away after its delay.
   */
  static boolean shouldAnimate(Activity activity) {
    // Read on every call, so it follows the current resource configuration.
    return activity.getResources().getBoolean(R.bool.animate_banner);
  }
}
