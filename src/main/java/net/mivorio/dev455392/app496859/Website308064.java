/*
 * Shows one section of the app in a WebView, loading a bundled asset page named by an intent
 * extra, the WebView history saved in the instance state, or a default URL from a string resource,
 * in that order of preference. onCreate sets up the action bar, attaches the chrome, web and
 * download clients, applies the WebView settings and then picks the page. The lifecycle callbacks
 * pass each stage to ActivityLifecycleHelper and pause or resume the WebView and cookie syncing to
 * match. The back key steps through WebView history before leaving the activity. The refresh menu
 * item reloads the page, and showProgress and hideProgress put a spinner on that item once
 * onCreateOptionsMenu has stored it.
 */
package net.mivorio.dev455392.app496859;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website308064 extends SherlockActivity {

    WebView webView;
    /**
     * Static, so all instances of this activity share it; here it only fetches the home icon
     * drawable by resource name.
     */
    private static IconLoader iconLoader = new IconLoader();

    /**
     * -1 means no style chosen yet; onCreate resolves it once, and onStart reapplies the stored
     * value each time the activity becomes visible.
     */
    int actionBarStyle = -1;
    private int pendingActionBarStyle = -1;

    boolean debugFlag = false;

    /**
     * When true, onCreateOptionsMenu shows the spinner on the refresh item as soon as that item is
     * found.
     */
    boolean showProgressOnMenu = false;
    /**
     * Null until onCreateOptionsMenu runs, and stays null if the inflated menus have no refresh
     * item; showProgress and hideProgress do nothing while it is null.
     */
    private MenuItem refreshItem;

    /**
     * Read only in onCreate, so changing it later does not affect the WebView already configured.
     */
    boolean geolocationEnabled = false;

    /**
     * Drives four settings together in onCreate: built-in zoom controls, zoom support, overview
     * mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    /**
     * Looks up a public no-argument WebView method by name and calls it, so a missing method is
     * tolerated; lookup, access and invocation failures are all swallowed, and nothing happens
     * while webView is still null.
     */
    private void invokeWebViewMethod(String s) {
        if (webView != null) {
            try {
                Method m = WebView.class.getMethod(s);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
                // Ignore
            } catch (IllegalAccessException e) {
                // Ignore
            } catch (InvocationTargetException e) {
                // Ignore
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls for webView1 and contentLayout
        // below return null.
        setContentView(R.layout.website308064);

        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.resolveActionBarStyle(this);
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ActionBarHelper.setHomeIcon(ab, false, iconLoader.getResourceDrawable(this, "button_grid"));
            ActionBarHelper.applyActionBarStyle(this, ab, actionBarStyle);
        }

        // Creates the singleton that onResume and onPause fetch with
        // CookieSyncManager.getInstance(), which fails if createInstance was never called.
        CookieSyncManager.createInstance(this);
        webView = (WebView) this.findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website308064ChromeClient(this, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Website308064WebClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        // Enable database
        webView.getSettings().setDatabaseEnabled(true);
        // The app's private database folder, e.g. package "a.b" gives "/data/data/a.b/databases/".
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
        // Enable DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is only set above ECLAIR_MR1 (API 7), i.e. on API 8 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // Enable Zoom Controls
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Listener for downloads
        webView.setDownloadListener(new Website308064DownloadListener(this));

        // getStringExtra returns null when the extra is absent, so both null and "" fall through
        // to the saved state or the default URL.
        String navPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            navPage = intent.getStringExtra("net.mivorio.dev455392.app496859.NAVIGATION_PAGE");
        }
        if ((navPage != null) && !navPage.equals("")) {
            String url = "file:///android_asset/Website308064" + navPage;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            // Used when the activity is recreated; the bundle holds the history that
            // onSaveInstanceState stored with webView.saveState.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website308064_webview_content));
        }

        ActivityLifecycleHelper.onActivityCreated(this, (LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE);
        AnalyticsTracker.trackActivity(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStarted(this);
        // Reapplies the style resolved in onCreate each time the activity starts.
        ActionBarHelper.updateActionBarStyle(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStopped(this);
    }

    /**
     * Called when the activity is resumed from the paused state
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView after super.onResume; onPause mirrors this.
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        ActivityLifecycleHelper.onActivityResumed(this);
    }

    /**
     * Called when the activity is paused (put into the background)
     */
    @Override
    protected void onPause() {
        // The helper is told before super.onPause, while the WebView pause and the cookie sync
        // stop come after it, the reverse of the order in onResume.
        ActivityLifecycleHelper.onActivityPaused(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroyed(this);
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView history in the bundle that onCreate restores from when no navigation
        // extra is given.
        webView.saveState(outState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the WebView has a previous page; only when no history is
        // left does it reach the default handling that leaves the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This is triggered when the user clicks the back button.
     */
    @Override
    public void onBackPressed() {
        // The helper is notified before super.onBackPressed, which by default finishes the
        // activity.
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();
        // Both menu resources go into the same menu, so the refresh item is looked up only after
        // both are inflated.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        // findItem returns null if neither menu has a refresh item.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnMenu) {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Starts as true so refresh and items ActionBarHelper handles count as consumed; only
        // items it declines take super's result.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) webView.reload();
                break;
            default:
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }
        return result;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            // Dialog id 0 comes from DialogFactory; other ids go to super, which returns null by
            // default.
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    /**
     * Replaces the refresh item's icon with an indeterminate progress layout as its action view.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            // Clearing the action view brings back the item's normal icon.
            refreshItem.setActionView(null);
        }
    }


}
