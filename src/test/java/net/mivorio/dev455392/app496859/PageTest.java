/*
 * Runs the same behaviour checks against one page class of each variant listed in PAGES. The
 * checks cover which asset URL the WebView loads, refresh and back handling, the WebView and
 * chrome clients, downloads, the home and about menu items, and restoring from saved state. Each
 * test loops over PAGES and builds a fresh activity per check. Shadows stand in for real WebView
 * work, so assertions read the last loaded URL and counters of reload and goBack calls.
 */
package net.mivorio.dev455392.app496859;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The three source variants of the pages: 308056 (…059), 308060 (…063), 308064 (…068). */
@RunWith(RobolectricTestRunner.class)
public class PageTest {

  /**
   * Adding a page class here runs every test below against it too.
   */
  private static final List<Class<? extends Activity>> PAGES =
      Arrays.asList(Website308056.class, Website308060.class, Website308064.class);
  /**
   * Intent extra naming a path under the page's asset folder to open instead of its index page.
   */
  private static final String EXTRA = "net.mivorio.dev455392.app496859.NAVIGATION_PAGE";

  private static Activity open(Class<? extends Activity> page, String navigationPage) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
    // With null the extra is left out entirely, which is not the same as passing an empty string;
    // both cases are tested.
    if (navigationPage != null) intent.putExtra(EXTRA, navigationPage);
    return Robolectric.buildActivity(page, intent).setup().get();
  }

  private static WebView webView(Activity page) {
    return (WebView) page.findViewById(R.id.webView1);
  }

  private static String asset(Class<?> page, String path) {
    return "file:///android_asset/" + page.getSimpleName() + path;
  }

  private static boolean showsSpinner(View view) {
    // A hidden ancestor hides everything below it, so the search skips any view that is not
    // VISIBLE. Otherwise it returns true at the first ProgressBar found depth-first.
    if (view.getVisibility() != View.VISIBLE) return false;
    if (view instanceof ProgressBar) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (showsSpinner(((ViewGroup) view).getChildAt(i))) return true;
      }
    }
    return false;
  }

  @Test
  public void loadsItsContentOrTheNavigationPage() {
    for (Class<? extends Activity> page : PAGES) {
      assertEquals(asset(page, "/index.html"), shadowOf(webView(open(page, null))).getLastLoadedUrl());
      assertEquals(asset(page, "/help.html"), shadowOf(webView(open(page, "/help.html"))).getLastLoadedUrl());
      // An empty extra falls back to index.html, just like a missing one.
      assertEquals(asset(page, "/index.html"), shadowOf(webView(open(page, ""))).getLastLoadedUrl());
    }
  }

  @Test
  public void refreshReloadsAndBackWalksTheHistoryFirst() {
    for (Class<? extends Activity> page : PAGES) {
      Activity activity = open(page, null);
      ShadowWebView web = shadowOf(webView(activity));
      // clickMenuItem reports whether the activity handled the item, and one refresh must cause
      // exactly one reload.
      assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
      assertEquals(1, web.getReloadInvocations());

      web.setCanGoBack(true);
      // With history available, back goes back one page and leaves the activity open.
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      assertEquals(1, web.getGoBackInvocations());
      assertFalse(activity.isFinishing());
      web.setCanGoBack(false);
      // Without history, back must not call goBack again. The full down and up pair is sent, and
      // the activity then finishes.
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      assertEquals(1, web.getGoBackInvocations());
      assertTrue(activity.isFinishing());
    }
  }

  @Test
  public void webClientsKeepLinksShowTheSpinnerAndAnswerGeolocation() {
    for (Class<? extends Activity> page : PAGES) {
      Activity activity = open(page, null);
      WebView webView = webView(activity);
      View decor = activity.getWindow().getDecorView();
      assertFalse(showsSpinner(decor));
      // The client callbacks are called directly, and the spinner is looked for anywhere under the
      // decor view.
      shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/x.html", null);
      assertTrue(showsSpinner(decor));
      shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/x.html");
      assertFalse(showsSpinner(decor));

      // Returning true means the page's client handled the URL itself, by loading it in the same
      // WebView.
      assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/y.html"));
      assertEquals("file:///android_asset/y.html", shadowOf(webView).getLastLoadedUrl());

      // Seeded with true so that assertFalse proves the callback ran and passed allow as false.
      final boolean[] allowed = {true};
      shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org",
          new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
              allowed[0] = allow;
            }
          });
      assertFalse(allowed[0]);
    }
  }

  @Test
  public void aDownloadIsHandedToTheSystem() {
    for (Class<? extends Activity> page : PAGES) {
      Activity activity = open(page, null);
      shadowOf(webView(activity)).getDownloadListener()
          .onDownloadStart("file:///sdcard/report.pdf", "agent", "", "application/pdf", 10);
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(Uri.parse("file:///sdcard/report.pdf"), intent.getData());
      assertEquals("application/pdf", intent.getType());
    }
  }

  @Test
  public void homeOpensTheDashboardAndAboutShowsDialogZero() {
    for (Class<? extends Activity> page : PAGES) {
      Activity activity = open(page, null);
      // idle() runs before reading the started intent in case the launch is posted to the looper.
      assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
      shadowOf(Looper.getMainLooper()).idle();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Dashboard_000.class.getName(), intent.getComponent().getClassName());

      assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
      // The latest dialog must be showing and must carry about_text as its message.
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertNotNull(dialog);
      assertTrue(dialog.isShowing());
      assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
    }
  }

  @Test
  public void savedStateRestoresThePage() {
    for (Class<? extends Activity> page : PAGES) {
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(page).setup();
      // Adds a history entry that the saved bundle must carry. setup(state) hands the bundle to
      // the new activity, whose WebView must then report that URL.
      shadowOf(webView(controller.get())).pushEntryToHistory(asset(page, "/next.html"));
      Bundle state = new Bundle();
      controller.saveInstanceState(state);
      Activity restored = Robolectric.buildActivity(page).setup(state).get();
      assertEquals(asset(page, "/next.html"), webView(restored).getUrl());
    }
  }
}
