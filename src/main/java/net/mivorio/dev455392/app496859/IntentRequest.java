package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.content.Intent;

/**
 * A launch that may wait: starts its intent from its activity when run.
 */
final class IntentRequest implements Runnable {

  private final Activity activity;
  private final Intent intent;

  IntentRequest(Activity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void run() {
    // Starts from the activity captured at creation, even when it runs later, after an
    // interstitial.
    activity.startActivity(intent);
  }
}
