package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar work shared by the pages: the bar's style, the home icon and the shared menu items.
 */
final class ActionBarHelper {

  private ActionBarHelper() {
  }

  /**
   * The bar's style: its colour from the resources.
   */
  static int resolveActionBarStyle(Context context) {
    // The int is a colour value, which updateActionBarStyle paints as the bar's background.
    return context.getResources().getColor(R.color.primary_color);
  }

  static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
    updateActionBarStyle(actionBar, style);
  }

  static void updateActionBarStyle(ActionBar actionBar, int style) {
    // A null bar is skipped, so pages without an action bar can call this as well.
    if (actionBar != null) actionBar.setBackgroundDrawable(new ColorDrawable(style));
  }

  /**
   * Puts the icon on the bar and makes it a home button; showUp adds the up arrow.
   */
  static void setHomeIcon(ActionBar actionBar, boolean showUp, Drawable icon) {
    // A null icon leaves the bar's current icon in place.
    if (icon != null) actionBar.setIcon(icon);
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(showUp);
  }

  /**
   * Home goes back to the dashboard and About shows dialog 0; returns whether the item was handled.
   */
  static boolean handleOptionsItem(Activity activity, MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Home opens the dashboard by class name, titled with the app name, from whichever page is
        // showing.
        ActivityLauncher.launchByName(activity, "Dashboard_000", activity.getString(R.string.app_name));
        return true;
      case R.id.about:
        activity.showDialog(0);
        return true;
      default:
        return false;
    }
  }
}
