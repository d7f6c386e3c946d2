// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

/** A banner's height in dp. */
public final class AdSize {

  public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
  public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

  final int height;

  private AdSize(int height) {
    this.height = height;
  }
}
