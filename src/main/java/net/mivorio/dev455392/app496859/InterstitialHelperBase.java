package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the interstitial helpers: loads and shows one interstitial, and hands the launch that
 * waited for it on once it closes or fails.
 */
public abstract class InterstitialHelperBase {

  /**
   * The activity the interstitial was shown from; cleared when it closes.
   */
  static Context context = null;

  protected abstract boolean loadInterstitial(Activity act);

  protected abstract boolean isAdLoaded();

  protected abstract boolean showInterstitial();

  protected abstract RunPolicy getRunPolicy();

  protected void release(Activity act) {
    // Cleared only when the destroyed activity is the one held, so a newer activity stays.
    if (context == act) context = null;
  }

  /**
   * A failure runs the waiting launch just as a close does, so the launch is not lost.
   */
  protected void onInterstitialFailed() {
    ActivityLifecycleHelper.runPendingLaunch();
  }

  protected void onInterstitialClosed() {
    ActivityLifecycleHelper.runPendingLaunch();
  }
}
