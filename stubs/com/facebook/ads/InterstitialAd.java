// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad, shown once it has loaded. */
public class InterstitialAd implements Ad {

  private final String placementId;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private p listener;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void a(p listener) {
    this.listener = listener;
  }

  /** Loads the ad; the listener hears of it on the main thread. */
  public void a() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        p target = listener;
        if (target == null) return;
        if (placementId == null || placementId.isEmpty()) {
          target.a(InterstitialAd.this, new AdError());
        } else {
          loaded = true;
          target.a(InterstitialAd.this);
        }
      }
    });
  }

  /** Destroys the ad: no callback follows. */
  public void b() {
    listener = null;
    loaded = false;
  }

  /** Whether the ad has loaded and not been shown. */
  public boolean c() {
    return loaded;
  }

  /** Shows a loaded ad; its dismissal follows on the main thread. */
  public boolean d() {
    if (!loaded) return false;
    loaded = false;
    // Nothing appears; dismissal posts at once, where the real ad awaits the user.
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) listener.b();
      }
    });
    return true;
  }
}
