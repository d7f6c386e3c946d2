// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

/** Ad listener. */
public interface c {

  /** The ad was clicked. */
  void a();

  /** The ad loaded. */
  void a(Ad ad);

  /** The ad failed to load. */
  void a(Ad ad, AdError error);
}
