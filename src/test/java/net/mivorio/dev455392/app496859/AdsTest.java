/*
 * Robolectric tests for the ad helpers. They cover a banner placed into a page or a plain layout,
 * the load and error answers a banner gives its FallbackListener, and what destroying the activity
 * does to a pending load. They also cover the interstitial that holds back a dashboard tap and the
 * timed hiding of UP and DOWN banners. Most tests call idle() so that queued ad callbacks are
 * delivered before they assert.
 */
package net.mivorio.dev455392.app496859;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  /** Records what a banner tells its fallback chain. */
  private static final class RecordingChain implements FallbackListener {
    /**
     * Counted so a test can check that a successful load answered the chain exactly once.
     */
    int resets;
    /**
     * Arguments of the latest showNextFallbackNetwork call; both stay null until a banner reports
     * an error.
     */
    Activity failedActivity;
    View failedView;

    @Override
    public void showNextFallbackNetwork(Activity activity, View bannerView) {
      failedActivity = activity;
      failedView = bannerView;
    }

    @Override
    public void resetFallbackIndex() {
      resets++;
    }
  }

  private static void idle() {
    // Runs only the tasks already due on the main looper without moving the clock, so timed hides
    // are driven separately with idleFor.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static LinearLayout plainScreen(Activity activity) {
    // Each call replaces the activity's content view, so a test that calls it twice gets a fresh,
    // empty layout the second time.
    LinearLayout layout = new LinearLayout(activity);
    activity.setContentView(layout);
    return layout;
  }

  private static ViewGroup adHeader(View banner) {
    return (ViewGroup) banner.findViewById(R.id.adHeader);
  }

  @Test
  public void aPagesBannerLandsInItsContentLayout() {
    Activity page = Robolectric.setupActivity(Website308060.class);
    ViewGroup content = (ViewGroup) page.findViewById(R.id.contentLayout);
    // The banner is expected to be the last child, after the page's own content.
    View banner = content.getChildAt(content.getChildCount() - 1);
    assertEquals(R.id.adHeader, banner.getId());
    assertTrue(adHeader(banner).getChildAt(0) instanceof com.facebook.ads.AdView);
  }

  @Test
  public void aLoadAnswersTheChainAndAnErrorMovesItOn() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FacebookBannerHelper loads = new FacebookBannerHelper("placement");
    RecordingChain chain = new RecordingChain();
    loads.listener = chain;
    // show must report true, but the reset only arrives once idle() delivers the load callback.
    assertTrue(loads.show(activity, plainScreen(activity), AdPlacement.NONE));
    idle();
    assertEquals(1, chain.resets);

    FacebookBannerHelper fails = new FacebookBannerHelper("");
    fails.listener = chain;
    LinearLayout layout = plainScreen(activity);
    // This helper is expected to fail its load. After idle() the chain must hold the activity and
    // the exact ad view placed first inside the layout's adHeader, not the header itself.
    fails.show(activity, layout, AdPlacement.NONE);
    idle();
    assertSame(activity, chain.failedActivity);
    assertSame(adHeader(layout).getChildAt(0), chain.failedView);
  }

  @Test
  public void onAttachCleansTheBannerUp() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FacebookBannerHelper helper = new FacebookBannerHelper("placement");
    RecordingChain chain = new RecordingChain();
    helper.listener = chain;
    helper.show(activity, plainScreen(activity), AdPlacement.NONE);
    // Destroying the activity before idle() runs means the queued load answer never reaches the
    // chain, so resets stays 0.
    helper.onActivityDestroyed(activity);
    idle();
    // The destroyed ad never answers its load.
    assertEquals(0, chain.resets);
  }

  @Test
  public void aTapWaitsForALoadedInterstitialToCloseAndLaunchesAtOnceWithNone() {
    // setup() runs the main looper, so the dashboard's interstitial has loaded.
    Dashboard_000 dashboard = Robolectric.setupActivity(Dashboard_000.class);
    GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
    grid.performItemClick(null, 0, 0);
    // A loaded interstitial holds the launch back: nothing is started until idle() runs the queued
    // work.
    assertNull(shadowOf(dashboard).getNextStartedActivity());
    idle();
    assertEquals(Website308056.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

    // The interstitial has been shown: none is loaded for the next tap.
    grid.performItemClick(null, 1, 1);
    // There is no idle() here: with no interstitial loaded, the second tap starts its page at
    // once. Positions 0 and 1 map to Website308056 and Website308057.
    assertEquals(Website308057.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aFailedInterstitialIsNotLoaded() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FacebookInterstitialHelper failed = new FacebookInterstitialHelper("");
    FacebookInterstitialHelper loaded = new FacebookInterstitialHelper("placement");
    // Both loads start before a single idle(), so both callbacks are delivered in the same looper
    // pass.
    failed.loadInterstitial(activity);
    loaded.loadInterstitial(activity);
    idle();
    assertFalse(failed.isAdLoaded());
    assertTrue(loaded.isAdLoaded());
  }

  @Test
  public void anUpOrDownBannerSlidesAwayAfterItsDelay() {
    for (AdPlacement placement : new AdPlacement[] {AdPlacement.UP, AdPlacement.DOWN}) {
      Activity activity = Robolectric.setupActivity(Activity.class);
      LinearLayout layout = plainScreen(activity);
      new FacebookBannerHelper("placement").show(activity, layout, placement);
      View banner = layout.getChildAt(0);
      // At 19000 ms after show the banner is still visible, and by 21000 ms it is GONE, so the
      // hide falls between those two times.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19000));
      assertEquals(View.VISIBLE, banner.getVisibility());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
      assertEquals(View.GONE, banner.getVisibility());
    }
  }
}
