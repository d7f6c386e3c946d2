// Stand-in for the ad service (Facebook Audience Network), which is not served under these names:
// only the members this app calls. There is no ad server: a load answers on the main thread.
package com.facebook.ads;

/** An ad: a banner view or an interstitial. */
public interface Ad {
}
