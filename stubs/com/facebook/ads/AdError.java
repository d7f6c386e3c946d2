// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

/** Why an ad failed to load: here always an empty placement id. */
public final class AdError {

  AdError() {
  }
}
