// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner: a view group as high as its AdSize, across its parent's width. */
public class AdView extends FrameLayout implements Ad {

  private final String placementId;
  private final AdSize size;
  private c listener;

  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    this.placementId = placementId;
    this.size = size;
    setBackgroundColor(0xFFDDDDDD);
  }

  public void setAdListener(c listener) {
    this.listener = listener;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = Math.round(size.height * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
  }

  /** Loads the ad; the listener hears of it on the main thread. */
  public void a() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        c target = listener;
        if (target == null) return;
        if (placementId == null || placementId.isEmpty()) {
          target.a(AdView.this, new AdError());
        } else {
          target.a(AdView.this);
        }
      }
    });
  }

  /** Destroys the ad: no callback follows. */
  public void b() {
    listener = null;
  }
}
