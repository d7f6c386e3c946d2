package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.View;

/**
 * Told by a banner whether its ad loaded; a failure moves on to the next fallback network.
 */
public interface FallbackListener {

  void showNextFallbackNetwork(Activity activity, View bannerView);

  void resetFallbackIndex();

  /**
   * A load resets the fallback index; a failure tries the next network with the same banner view.
   */
  default void onAdLoaded() {
    resetFallbackIndex();
  }

  default void onAdFailed(Activity activity, View bannerView) {
    showNextFallbackNetwork(activity, bannerView);
  }
}
