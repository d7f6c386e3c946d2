package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.util.Log;

/**
 * Notes each page that opens in the app's log.
 */
final class AnalyticsTracker {

  private AnalyticsTracker() {
  }

  static void trackActivity(Activity activity) {
    // Logs only the simple class name, at info level, under one tag.
    Log.i("AnalyticsTracker", activity.getClass().getSimpleName());
  }
}
