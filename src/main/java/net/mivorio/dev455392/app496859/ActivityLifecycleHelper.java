package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Central lifecycle helper: every screen hands its lifecycle here. It creates the app's ad helpers
 * on first use, shows the banner in the screen's content layout, loads an interstitial, and runs
 * launches through that interstitial.
 */
public final class ActivityLifecycleHelper {

  /**
   * Both helpers are static, built once on the first onActivityCreated and then shared by every
   * later screen.
   */
  private static AdBannerHelper bannerHelper = null;
  private static InterstitialHelperBase interstitialHelper = null;
  /**
   * The launch waiting for the interstitial to close; null when none waits.
   */
  private static IntentRequest pendingRequest = null;

  private ActivityLifecycleHelper() {
  }

  public static void onActivityCreated(Activity activity, ViewGroup contentLayout, AdPlacement placement) {
    if (bannerHelper == null) {
      bannerHelper = new FacebookBannerHelper(activity.getString(R.string.facebook_banner_placement_id));
      // The fallback chain is attached only when the banner helper is built, so one chain serves
      // all screens.
      bannerHelper.listener = new FallbackChain();
    }
    if (interstitialHelper == null) {
      interstitialHelper = new FacebookInterstitialHelper(activity.getString(R.string.facebook_interstitial_placement_id));
    }
    bannerHelper.show(activity, contentLayout, placement);
    interstitialHelper.loadInterstitial(activity);
  }

  public static void onActivityStarted(Activity activity) {
    FallbackChain.warmUp();
  }

  public static void onActivityResumed(Activity activity) {
    FallbackChain.verifyNetworks();
  }

  public static void onActivityPaused(Activity activity) {
    FallbackChain.verifyNetworksAgain();
  }

  public static void onActivityStopped(Activity activity) {
    FallbackChain.verifyNetworksRetry();
  }

  public static void onActivityBackPressed(Activity activity) {
    FallbackChain.verifyNetworksFinal();
  }

  public static void onActivityDestroyed(Activity activity) {
    if (bannerHelper != null) bannerHelper.onActivityDestroyed(activity);
    FallbackChain.onActivityDestroyed(activity);
    // release clears InterstitialHelperBase.context only when it holds this very activity.
    if (interstitialHelper != null) interstitialHelper.release(activity);
  }

  /**
   * Drops a launch still waiting from before, so only the coming launch runs.
   */
  static void prepareLaunch() {
    pendingRequest = null;
  }

  /**
   * Runs the request at once, unless an interstitial is loaded and shows: under RUN_ON_CLOSED the
   * request then waits until the interstitial closes or fails.
   */
  static void launch(Activity activity, IntentRequest request) {
    InterstitialHelperBase helper = interstitialHelper;
    // Only a loaded interstitial under RUN_ON_CLOSED defers the launch; in every other case it
    // runs at once.
    if (helper != null && helper.getRunPolicy() == RunPolicy.RUN_ON_CLOSED && helper.isAdLoaded()) {
      // Stored before the show, so the close or failure callback finds it.
      pendingRequest = request;
      InterstitialHelperBase.context = activity;
      if (helper.showInterstitial()) return;
      // The show did not happen: drop the waiting request so a later callback cannot run it again.
      pendingRequest = null;
    }
    request.run();
  }

  /**
   * Runs the launch that waited for the interstitial, if any.
   */
  static void runPendingLaunch() {
    IntentRequest request = pendingRequest;
    // Cleared before running, so a second close or failure call runs nothing.
    pendingRequest = null;
    if (request != null) request.run();
  }
}
