/*
 * Runs one WebView screen inside an ActionBarSherlock activity. onCreate styles the action bar and
 * sets up the WebView's JavaScript, storage, zoom and its chrome, view and download handlers. The
 * first page is chosen in order: a non-empty NAVIGATION_PAGE extra joined to the asset folder,
 * then saved WebView state, then a URL string resource. refreshItem is what lets showProgress and
 * hideProgress turn the refresh button into a spinner, and progressVisible remembers that state
 * until the menu is built. Lifecycle callbacks notify ActivityLifecycleHelper and keep the WebView
 * and cookie syncing paused or running with the activity.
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
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website308057 extends SherlockActivity  {
	
	/**
	 * Has no effect before onCreateOptionsMenu sets refreshItem.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Setting the action view to null shows the plain refresh item again.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	// Invokes a no-argument WebView method by name, ignoring any failure.
	private void callWebViewMethod(final String name)
	{
		if (webView != null) {
			try {
				// Only public no-argument methods are found; when the WebView lacks one, the
				// caught NoSuchMethodException makes the call a no-op.
				Method method = WebView.class.getMethod(name); 
				method.invoke(webView); 
			} catch (NoSuchMethodException e) { 
				// No such method.
			} catch (IllegalAccessException e) { 
				// Illegal Access.
			} catch (InvocationTargetException e) { 
				// Invocation Target Exception.
			}
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);		
		super.onBackPressed(); 
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		// Both menus go into the same Menu, the WebView items before the default ones.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		// May be null if no item has this id; the progress methods guard against that.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgress();
		}
		return super .onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {    
		// While the WebView has history, back goes one page back and is consumed; otherwise
		// default handling, and onBackPressed, follow.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// ActionBarHelper gets every non-refresh id first; super sees it only if the helper
			// returns false.
			if (ActionBarHelper.handleOptionsItem(this, item)) {
				return true;
			} else {
				return super.onOptionsItemSelected(item);
			}
		}
		// Reached only from the refresh case, which is reported as handled even with no WebView.
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website308057);
		// -1 means unresolved; the value found here is reused in onStart.
		if (actionBarStyle == -1) actionBarStyle = ActionBarHelper.resolveActionBarStyle(this);      	
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) { 
			ActionBarHelper.setHomeIcon(actionBar, false, iconResolver.getResourceDrawable(this, "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}
		// Must run before the CookieSyncManager.getInstance calls in onPause and onResume.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClient308057(this));
		// The field starts false, so geolocation is turned on only if it has been set true before
		// this point.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClient308057(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// With package "com.example" the path is "/data/data/com.example/databases/".
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is set only on API levels above ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// With zoomEnabled true, built-in controls, zoom support, overview mode and wide viewport
		// are all switched on.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener308057(this));
		String urlPage;
		urlPage = "";                	    
		Intent intent = getIntent();
		if (intent != null) {
			urlPage = intent.getStringExtra("net.mivorio.dev455392.app496859.NAVIGATION_PAGE");
		}
		if ((urlPage != null) && (!urlPage.equals(""))) {
			urlPage = "file:///android_asset/Website308057" + urlPage;
			webView.loadUrl(urlPage);    
		} else {
			if (savedInstanceState != null) {
				// Reads back what onSaveInstanceState stored with webView.saveState.
				webView.restoreState(savedInstanceState);
			} else {    	
				String url = this.getString(R.string.Website308057_webview_content);
				webView.loadUrl(url);
			}    
		}    	   
		// The content layout is handed over with AdPlacement.NONE.
		ActivityLifecycleHelper.onActivityCreated(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);
		AnalyticsTracker.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Id 0 comes from DialogFactory; other ids use the default.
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
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		webView.saveState(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onPause() {
		// Order: helper, super, WebView pause, cookie sync stop; onResume reverses it.
		ActivityLifecycleHelper.onActivityPaused(this);
		super.onPause();            
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume()  {
		super.onResume();        
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResumed(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStarted(this);
		// Runs on every start, applying the style resolved once in onCreate.
		ActionBarHelper.updateActionBarStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStopped(this);
	}

	/* actionbar */
	private MenuItem refreshItem = null;
	int actionBarStyle = -1;
	/**
	 * One static loader is shared by all instances of this class.
	 */
	private static IconLoader iconResolver = new IconLoader();

	/* progress */
	boolean progressVisible = false;

	/* webview */
	WebView webView;
    private int navigationPage = -1;
	boolean pendingFlag = false;
	
	boolean geolocationEnabled = false;
	/**
	 * Read only in onCreate, where it sets four zoom and viewport options at once.
	 */
	private boolean zoomEnabled = true;
}
