/*
 * Builds the grid from a DashboardAdapter and, on a tap, takes the entry's position as an index
 * into two resource arrays, one of titles and one of class names, then launches that page by name.
 * Each lifecycle callback is forwarded to ActivityLifecycleHelper, which shows the banner and
 * loads an interstitial on create and releases both on destroy. The back press is also reported
 * before the default back handling runs.
 */
package net.mivorio.dev455392.app496859;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start: a grid of the app's pages; tapping an entry opens its page.
 */
public class Dashboard_000 extends SherlockActivity implements ClassNamesProvider, AdapterView.OnItemClickListener {

	private DashboardAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard_000);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		adapter = new DashboardAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnCountListener(this));
		// NONE keeps this screen's banner from sliding away; the banner is shown inside the
		// contentLayout LinearLayout.
		ActivityLifecycleHelper.onActivityCreated(this, (LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE);
	}

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Titles and class names are matched by position, so both arrays must list the pages in
		// the same order and each must hold the tapped position, or the lookup throws.
		String title = getResources().getStringArray(R.array.activity_000_titles)[position];
		ActivityLauncher.launchByName(this, getClassNamesArray(this)[position], title);
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStarted(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back: the icons are read again from the resources.
		adapter.refresh(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityLifecycleHelper.onActivityResumed(this);
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onActivityPaused(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStopped(this);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroyed(this);
		adapter.recycle();
		super.onDestroy();
	}
}
