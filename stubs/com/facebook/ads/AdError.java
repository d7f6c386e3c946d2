// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

/** Why an ad failed to load. */
public final class AdError {

  /** The placement id is empty. */
  public static final int INVALID_PLACEMENT = 1002;

  private final int code;

  AdError(int code) {
    this.code = code;
  }

  /** The error code. */
  public int a() {
    return code;
  }
}
