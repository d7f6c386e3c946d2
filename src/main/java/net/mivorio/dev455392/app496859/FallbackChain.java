/*
 * Coordinates banner fallback across a fixed set of ad-network helpers held in static fields, so
 * every FallbackChain instance shares the same helpers and the same rotation index. Each call to
 * showNextFallbackNetwork advances that shared index and walks the slots up to
 * highestFallbackSlot; a chosen network is created on demand, wired back to this chain as its
 * listener, and has its layout inflated into the given banner view and populated.
 * resetFallbackIndex must be called before a new round, because the index only moves forward and
 * the walk stops once it passes the highest slot. onActivityDestroyed forwards teardown to
 * whichever helpers exist.
 */
package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.View;

/**
 * Manages a chain of ad networks with fallback.
 * Delegates lifecycle calls to child networks and implements the
 * FallbackListener interface for failure propagation.
 */
public final class FallbackChain implements FallbackListener {

  private static final boolean disableProduction;
  /**
   * Gate for selection in showNextFallbackNetwork: while it is false, every slot in the loop is
   * skipped and no network is chosen; it also feeds the highestFallbackSlot calculation.
   */
  private static final boolean enableTest;
  /**
   * Inclusive upper bound of the slots walked by showNextFallbackNetwork, computed once in the
   * static block.
   */
  private static final int highestFallbackSlot;

  /**
   * Per-slot settings assigned in the static block: each of the thirty slots is -1 except
   * FALLBACK_SLOT_SEVEN, which is 0.
   */
  private static int FALLBACK_SLOT_ONE;
  private static int FALLBACK_SLOT_TWO;
  private static int FALLBACK_SLOT_THREE;
  private static int FALLBACK_SLOT_FOUR;
  private static int FALLBACK_SLOT_FIVE;
  private static int FALLBACK_SLOT_SIX;
  private static int FALLBACK_SLOT_SEVEN;
  private static int FALLBACK_SLOT_EIGHT;
  private static int FALLBACK_SLOT_NINE;
  private static int FALLBACK_SLOT_TEN;
  private static int FALLBACK_SLOT_ELEVEN;
  private static int FALLBACK_SLOT_TWELVE;
  private static int FALLBACK_SLOT_THIRTEEN;
  private static int FALLBACK_SLOT_FOURTEEN;
  private static int FALLBACK_SLOT_FIFTEEN;
  private static int FALLBACK_SLOT_SIXTEEN;
  private static int FALLBACK_SLOT_SEVENTEEN;
  private static int FALLBACK_SLOT_EIGHTEEN;
  private static int FALLBACK_SLOT_NINETEEN;
  private static int FALLBACK_SLOT_TWENTY;
  private static int FALLBACK_SLOT_TWENTY_ONE;
  private static int FALLBACK_SLOT_TWENTY_TWO;
  private static int FALLBACK_SLOT_TWENTY_THREE;
  private static int FALLBACK_SLOT_TWENTY_FOUR;
  private static int FALLBACK_SLOT_TWENTY_FIVE;
  private static int FALLBACK_SLOT_TWENTY_SIX;
  private static int FALLBACK_SLOT_TWENTY_SEVEN;
  private static int FALLBACK_SLOT_TWENTY_EIGHT;
  private static int FALLBACK_SLOT_TWENTY_NINE;
  private static int FALLBACK_SLOT_THIRTY;

  /**
   * Assigned false in the static initializer.
   */
  private static boolean FALLBACK_AD_ENABLED;

  static {
    // The static initializer runs once, when the class is first used, before any static method or
    // instance of FallbackChain runs, so these values are fixed for the process.
    disableProduction = false;
    enableTest = false;
    // The test flag contributes only 0 or 1, so max(0, 9) and max(1, 9) both give 9 and the bound
    // is 9 either way.
    highestFallbackSlot = Math.max(((enableTest) ? 1 : 0), 9);

    FALLBACK_SLOT_ONE = -1;
    FALLBACK_SLOT_TWO = -1;
    FALLBACK_SLOT_THREE = -1;
    FALLBACK_SLOT_FOUR = -1;
    FALLBACK_SLOT_FIVE = -1;
    FALLBACK_SLOT_SIX = -1;
    FALLBACK_SLOT_SEVEN = 0;
    FALLBACK_SLOT_EIGHT = -1;
    FALLBACK_SLOT_NINE = -1;
    FALLBACK_SLOT_TEN = -1;
    FALLBACK_SLOT_ELEVEN = -1;
    FALLBACK_SLOT_TWELVE = -1;
    FALLBACK_SLOT_THIRTEEN = -1;
    FALLBACK_SLOT_FOURTEEN = -1;
    FALLBACK_SLOT_FIFTEEN = -1;
    FALLBACK_SLOT_SIXTEEN = -1;
    FALLBACK_SLOT_SEVENTEEN = -1;
    FALLBACK_SLOT_EIGHTEEN = -1;
    FALLBACK_SLOT_NINETEEN = -1;
    FALLBACK_SLOT_TWENTY = -1;
    FALLBACK_SLOT_TWENTY_ONE = -1;
    FALLBACK_SLOT_TWENTY_TWO = -1;
    FALLBACK_SLOT_TWENTY_THREE = -1;
    FALLBACK_SLOT_TWENTY_FOUR = -1;
    FALLBACK_SLOT_TWENTY_FIVE = -1;
    FALLBACK_SLOT_TWENTY_SIX = -1;
    FALLBACK_SLOT_TWENTY_SEVEN = -1;
    FALLBACK_SLOT_TWENTY_EIGHT = -1;
    FALLBACK_SLOT_TWENTY_NINE = -1;
    FALLBACK_SLOT_THIRTY = -1;

    FALLBACK_AD_ENABLED = false;
  }

  // Network helpers; null until created

  private static DisabledNetworkOne disabledNetworkOne = null;
  /**
   * Each helper here is static, so all FallbackChain instances share one helper per network;
   * showNextFallbackNetwork creates leadBoltNetwork the first time it is selected.
   */
  private static FacebookBannerHelper facebookBannerHelper = null;
  private static FallbackNetworkTwo fallbackNetworkTwo = null;
  private static FallbackNetworkThree fallbackNetworkThree = null;
  private static DisabledNetworkTwo disabledNetworkTwo = null;
  private static NoAdBannerHelper noAdBannerHelper = null;
  private static LeadBoltNetwork leadBoltNetwork = null;
  private static FallbackNetworkFive fallbackNetworkFive = null;
  private static DisabledNetworkFive disabledNetworkFive = null;
  private static FallbackNetworkSix fallbackNetworkSix = null;
  private static DisabledNetworkSix disabledNetworkSix = null;
  private static FallbackNetworkSeven fallbackNetworkSeven = null;
  private static DisabledNetworkFour disabledNetworkFour = null;
  private static DisabledNetworkThree disabledNetworkThree = null;
  private static FallbackNetworkEight fallbackNetworkEight = null;

  // State for fallback rotation
  private static int currentFallbackIndex = 0;

  /**
   * Tells any initialized child networks that the activity is being destroyed, so they can
   * release what they hold in it.
   */
  static void onActivityDestroyed(Activity activity) {

    // Null checks are needed because helpers exist only once created; each existing helper is told
    // once, in this fixed order, with the same activity.
    if (disabledNetworkOne != null) disabledNetworkOne.onActivityDestroyed(activity);
    if (facebookBannerHelper != null) facebookBannerHelper.onActivityDestroyed(activity);
    if (fallbackNetworkTwo != null) fallbackNetworkTwo.onActivityDestroyed(activity);
    if (fallbackNetworkThree != null) fallbackNetworkThree.onActivityDestroyed(activity);
    if (disabledNetworkTwo != null) disabledNetworkTwo.onActivityDestroyed(activity);
    if (noAdBannerHelper != null) noAdBannerHelper.onActivityDestroyed(activity);
    if (leadBoltNetwork != null) leadBoltNetwork.onActivityDestroyed(activity);
    if (fallbackNetworkFive != null) fallbackNetworkFive.onActivityDestroyed(activity);
    if (disabledNetworkFive != null) disabledNetworkFive.onActivityDestroyed(activity);
    if (fallbackNetworkSix != null) fallbackNetworkSix.onActivityDestroyed(activity);
    if (disabledNetworkSix != null) disabledNetworkSix.onActivityDestroyed(activity);
    if (fallbackNetworkSeven != null) fallbackNetworkSeven.onActivityDestroyed(activity);
    if (disabledNetworkFour != null) disabledNetworkFour.onActivityDestroyed(activity);
    if (disabledNetworkThree != null) disabledNetworkThree.onActivityDestroyed(activity);
    if (fallbackNetworkEight != null) fallbackNetworkEight.onActivityDestroyed(activity);
  }

  /**
   * Advances the shared index by one, then walks the remaining slots up to highestFallbackSlot
   * looking for a network; a chosen one is wired to this chain and its layout is inflated into
   * bannerView. Example: with the index at 0 the walk starts at slot 1, and the index is 1
   * afterwards even if nothing was chosen.
   */
  @Override
  public final void showNextFallbackNetwork(Activity activity, View bannerView) {
    // Returning here leaves currentFallbackIndex unchanged, so a call without a banner view does
    // not use up a slot.
    if (bannerView == null) return;

    // Stays null when no slot qualifies, which skips both the wiring and the inflation below.
    AdBannerHelper nextNetwork = null;

    // Step through the remaining slots; only the test slot selects LeadBolt
    for (int slot = ++currentFallbackIndex; slot <= highestFallbackSlot; slot++) {

      // A slot is taken only when enableTest is true and the slot equals -1. Between resets the
      // index starts at 0 and only grows, so slots start at 1; with enableTest false each pass
      // continues to slot 9, and after nine calls the index is 9, so the tenth call starts at 10
      // and the loop body no longer runs until resetFallbackIndex.
      if (!enableTest || slot != -1) continue;

      // Records the chosen slot so that the next call resumes after it.
      currentFallbackIndex = slot;
      // Created on first selection and reused afterwards, which also makes it reachable from
      // onActivityDestroyed.
      if (leadBoltNetwork == null) leadBoltNetwork = new LeadBoltNetwork();
      nextNetwork = leadBoltNetwork;
      break;
    }

    // Points the selected network's listener at this chain and flags it as a fallback before its
    // view is filled in.
    if (nextNetwork != null) {
      nextNetwork.listener = this;
      nextNetwork.isFallback = true;
    }

    // If found, place the selected network's layout into the banner view
    if (nextNetwork != null) {
      // A null result from BannerLayouts.inflate skips populateView, so the network is never
      // handed a null layout.
      View adView = BannerLayouts.inflate(bannerView, nextNetwork.getLayoutId());
      if (adView != null) {
        // The boolean result of populateView is not checked, so a failed fill does not lead to
        // another selection from this method.
        nextNetwork.populateView(activity, adView);
      }
    }
  }

  /**
   * Sets the index back to 0 so the next walk starts at slot 1 again; helpers already created are
   * kept.
   */
  @Override
  public final void resetFallbackIndex() {
    currentFallbackIndex = 0;
  }

  // Lifecycle passes over the created networks; none of them has work to do here

  static void verifyNetworks() {
    // Each branch only copies a non-null helper into a local and calls nothing on it, so running
    // this method leaves every field as it was.
    if (disabledNetworkOne != null) { DisabledNetworkOne network = disabledNetworkOne; }
    if (facebookBannerHelper != null) { FacebookBannerHelper network = facebookBannerHelper; }
    if (fallbackNetworkTwo != null) { FallbackNetworkTwo network = fallbackNetworkTwo; }
    if (fallbackNetworkThree != null) { FallbackNetworkThree network = fallbackNetworkThree; }
    if (disabledNetworkTwo != null) { DisabledNetworkTwo network = disabledNetworkTwo; }
    if (noAdBannerHelper != null) { NoAdBannerHelper network = noAdBannerHelper; }
    if (leadBoltNetwork != null) { LeadBoltNetwork network = leadBoltNetwork; }
    if (fallbackNetworkFive != null) { FallbackNetworkFive network = fallbackNetworkFive; }
    if (disabledNetworkFive != null) { DisabledNetworkFive network = disabledNetworkFive; }
    if (fallbackNetworkSix != null) { FallbackNetworkSix network = fallbackNetworkSix; }
    if (disabledNetworkSix != null) { DisabledNetworkSix network = disabledNetworkSix; }
    if (fallbackNetworkSeven != null) { FallbackNetworkSeven network = fallbackNetworkSeven; }
    if (disabledNetworkFour != null) { DisabledNetworkFour network = disabledNetworkFour; }
    if (disabledNetworkThree != null) { DisabledNetworkThree network = disabledNetworkThree; }
    if (fallbackNetworkEight != null) { FallbackNetworkEight network = fallbackNetworkEight; }
  }

  /**
   * Performs the same per-field checks as verifyNetworks, with no effect on any field or helper.
   */
  static void verifyNetworksAgain() {
    if (disabledNetworkOne != null) { DisabledNetworkOne network = disabledNetworkOne; }
    if (facebookBannerHelper != null) { FacebookBannerHelper network = facebookBannerHelper; }
    if (fallbackNetworkTwo != null) { FallbackNetworkTwo network = fallbackNetworkTwo; }
    if (fallbackNetworkThree != null) { FallbackNetworkThree network = fallbackNetworkThree; }
    if (disabledNetworkTwo != null) { DisabledNetworkTwo network = disabledNetworkTwo; }
    if (noAdBannerHelper != null) { NoAdBannerHelper network = noAdBannerHelper; }
    if (leadBoltNetwork != null) { LeadBoltNetwork network = leadBoltNetwork; }
    if (fallbackNetworkFive != null) { FallbackNetworkFive network = fallbackNetworkFive; }
    if (disabledNetworkFive != null) { DisabledNetworkFive network = disabledNetworkFive; }
    if (fallbackNetworkSix != null) { FallbackNetworkSix network = fallbackNetworkSix; }
    if (disabledNetworkSix != null) { DisabledNetworkSix network = disabledNetworkSix; }
    if (fallbackNetworkSeven != null) { FallbackNetworkSeven network = fallbackNetworkSeven; }
    if (disabledNetworkFour != null) { DisabledNetworkFour network = disabledNetworkFour; }
    if (disabledNetworkThree != null) { DisabledNetworkThree network = disabledNetworkThree; }
    if (fallbackNetworkEight != null) { FallbackNetworkEight network = fallbackNetworkEight; }
  }

  /**
   * Same body as verifyNetworks; nothing is changed.
   */
  static void verifyNetworksRetry() {
    if (disabledNetworkOne != null) { DisabledNetworkOne network = disabledNetworkOne; }
    if (facebookBannerHelper != null) { FacebookBannerHelper network = facebookBannerHelper; }
    if (fallbackNetworkTwo != null) { FallbackNetworkTwo network = fallbackNetworkTwo; }
    if (fallbackNetworkThree != null) { FallbackNetworkThree network = fallbackNetworkThree; }
    if (disabledNetworkTwo != null) { DisabledNetworkTwo network = disabledNetworkTwo; }
    if (noAdBannerHelper != null) { NoAdBannerHelper network = noAdBannerHelper; }
    if (leadBoltNetwork != null) { LeadBoltNetwork network = leadBoltNetwork; }
    if (fallbackNetworkFive != null) { FallbackNetworkFive network = fallbackNetworkFive; }
    if (disabledNetworkFive != null) { DisabledNetworkFive network = disabledNetworkFive; }
    if (fallbackNetworkSix != null) { FallbackNetworkSix network = fallbackNetworkSix; }
    if (disabledNetworkSix != null) { DisabledNetworkSix network = disabledNetworkSix; }
    if (fallbackNetworkSeven != null) { FallbackNetworkSeven network = fallbackNetworkSeven; }
    if (disabledNetworkFour != null) { DisabledNetworkFour network = disabledNetworkFour; }
    if (disabledNetworkThree != null) { DisabledNetworkThree network = disabledNetworkThree; }
    if (fallbackNetworkEight != null) { FallbackNetworkEight network = fallbackNetworkEight; }
  }

  /**
   * Same checks again as verifyNetworks; calling these four methods in any order gives the same
   * result.
   */
  static void verifyNetworksFinal() {
    if (disabledNetworkOne != null) { DisabledNetworkOne network = disabledNetworkOne; }
    if (facebookBannerHelper != null) { FacebookBannerHelper network = facebookBannerHelper; }
    if (fallbackNetworkTwo != null) { FallbackNetworkTwo network = fallbackNetworkTwo; }
    if (fallbackNetworkThree != null) { FallbackNetworkThree network = fallbackNetworkThree; }
    if (disabledNetworkTwo != null) { DisabledNetworkTwo network = disabledNetworkTwo; }
    if (noAdBannerHelper != null) { NoAdBannerHelper network = noAdBannerHelper; }
    if (leadBoltNetwork != null) { LeadBoltNetwork network = leadBoltNetwork; }
    if (fallbackNetworkFive != null) { FallbackNetworkFive network = fallbackNetworkFive; }
    if (disabledNetworkFive != null) { DisabledNetworkFive network = disabledNetworkFive; }
    if (fallbackNetworkSix != null) { FallbackNetworkSix network = fallbackNetworkSix; }
    if (disabledNetworkSix != null) { DisabledNetworkSix network = disabledNetworkSix; }
    if (fallbackNetworkSeven != null) { FallbackNetworkSeven network = fallbackNetworkSeven; }
    if (disabledNetworkFour != null) { DisabledNetworkFour network = disabledNetworkFour; }
    if (disabledNetworkThree != null) { DisabledNetworkThree network = disabledNetworkThree; }
    if (fallbackNetworkEight != null) { FallbackNetworkEight network = fallbackNetworkEight; }
  }

  /**
   * Empty no-op method.
   */
  static void warmUp() {
    // Intentionally empty
  }
}
