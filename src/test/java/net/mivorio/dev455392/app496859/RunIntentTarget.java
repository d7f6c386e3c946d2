package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.content.Context;

/** Not an activity: ActivityLauncher.launchByName calls each of its runIntent methods. */
public class RunIntentTarget {

  static int runs = 0;

  /**
   * Its throw must not stop launchByName from also calling the Context overload.
   */
  public void runIntent(Activity activity) {
    throw new IllegalStateException("fails");
  }

  public void runIntent(Context context) {
    runs++;
  }
}
