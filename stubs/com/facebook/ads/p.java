// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

/** Interstitial listener. */
public interface p extends c {

  /** The interstitial was dismissed. */
  void b();
}
