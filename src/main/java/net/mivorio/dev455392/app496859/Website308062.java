/*
 * Displays a WebView page in an action-bar activity and forwards lifecycle events to the view and
 * helpers. onCreate styles the action bar, configures the WebView and loads either an asset page
 * named by an intent extra, saved history, or a URL from string resources. The refresh item
 * reloads the page and holds a spinner while progress is shown, and back goes through WebView
 * history before leaving the activity. Pause and resume reach the WebView by reflection and toggle
 * cookie syncing, with each step reported to ActivityLifecycleHelper.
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

public class Website308062 extends SherlockActivity {
	/**
	 * Holds -1 until onCreate resolves the action bar style; onStart reapplies whatever value it
	 * holds.
	 */
	int themeId = -1;
	private int reservedValue = -1;
	private MenuItem refreshItem;
	WebView webView;
	boolean pendingFlag = false;
	/**
	 * Checked when the menu is built so a spinner asked for earlier still appears once refreshItem
	 * exists.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	/**
	 * Sets zoom controls, zoom support, overview mode and wide viewport to the same value.
	 */
	private boolean zoomEnabled = true;
private static IconLoader iconLoader = new IconLoader();

	/**
	 * Invokes a method on the WebView using reflection.
	 * The target method is expected to take no parameters.
	 *
	 * @param methodName name of the WebView method to call
	 */
	private void invokeWebViewMethod(final String methodName) {

		// Nothing happens before the WebView is found; lookup and invocation exceptions are caught
		// and dropped, so an absent method name changes nothing.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException nsme) {
			} catch (IllegalAccessException iae) {
			} catch (InvocationTargetException ite) {
			}
		}

	}


	protected final void showProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website308062);

		if (this.themeId == -1) {
			this.themeId = ActionBarHelper.resolveActionBarStyle(this);
		}

		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeIcon(actionBar, false, iconLoader.getResourceDrawable(this, "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, themeId);

		}
		// Creates the instance that onPause and onResume fetch with
		// CookieSyncManager.getInstance(); fetching it without this step fails.
		android.webkit.CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Website308062ChromeClient(this, (byte) 0));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Website308062ViewClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);

		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);

		webView.getSettings().setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);

		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website308062DownloadListener(this));

		String destinationUrl = "";

		Intent intent = getIntent();
		if (intent != null) {
			destinationUrl = intent.getStringExtra("net.mivorio.dev455392.app496859.NAVIGATION_PAGE");
		}
		if (destinationUrl != null && !destinationUrl.equals("")) {
			String url = "file:///android_asset/Website308062" + destinationUrl;
			webView.loadUrl(url);

		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else	{
			webView.loadUrl(this.getString(R.string.Website308062_webview_content));
		}
		
		ActivityLifecycleHelper.onActivityCreated(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);
		AnalyticsTracker.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch(id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// Kept for showProgress and hideProgress, which only act once this is non-null.
		this.refreshItem = menu.findItem(R.id.refresh);
		if (this.showProgressOnMenu) {
			this.showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true stops the activity from closing while the WebView still has pages to go
		// back to.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Falls back to ActionBarHelper and then the superclass; false only when neither
			// handles the item.
			if (!ActionBarHelper.handleOptionsItem(this, item) && !super.onOptionsItemSelected(item)) {
				result = false;
			}
		}

		return result;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onActivityPaused(this);
		super.onPause();
		// The WebView is paused by a reflective call and cookie syncing stops; onResume reverses
		// these steps.
		invokeWebViewMethod("onPause");
		android.webkit.CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		android.webkit.CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves WebView history into the same bundle onCreate restores when no navigation extra is
		// set.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStarted(this);
		ActionBarHelper.updateActionBarStyle(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStopped(this);
	}

}
