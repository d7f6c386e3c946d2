/*
 * Wraps one Facebook InterstitialAd for the InterstitialHelperBase lifecycle. loadInterstitial
 * resets loaded, creates an ad, passes this object to the ad's a method, then calls the ad's a().
 * The success callback for the current ad sets loaded. The error callback destroys the ad and
 * reports onInterstitialFailed. b() drops the ad and the shared static context, then reports
 * onInterstitialClosed. isAdLoaded and showInterstitial both need a live ad and a true c() from
 * it, and isAdLoaded also needs the loaded flag.
 */
package net.mivorio.dev455392.app496859;

import android.app.Activity;

/**
 * Interstitial helper backed by the Facebook Audience Network SDK.
 */
public final class FacebookInterstitialHelper extends InterstitialHelperBase implements com.facebook.ads.c, com.facebook.ads.p {

	private String adId = null;
	private boolean loaded;
	private com.facebook.ads.InterstitialAd interstitialAd;

	public FacebookInterstitialHelper(String adID) {
		this.adId = adID;
	}

	private void checkAdId() {
		"".equals(adId);
	}

	@Override
	public final void a() {
	}

	@Override
	public final void a(com.facebook.ads.Ad ad) {
		// Callbacks for any ad other than the current one are ignored, so only the current ad can
		// set loaded.
		if ((interstitialAd != null)&&(ad == interstitialAd)) {
			loaded = true;
			checkAdId();
		}
	}

	@Override
	public final void a(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
		// Only the current interstitial's error counts; one from a replaced ad is ignored.
		if (ad != interstitialAd) return;
		checkAdId();


		if (interstitialAd != null) {
			interstitialAd.b();
			interstitialAd = null;
        }
        onInterstitialFailed();

	}

	@Override
	protected final boolean loadInterstitial(Activity act) {

		// Returns true when an ad object exists after setup and false for a null activity. loaded
		// is reset first, so isAdLoaded stays false until the new ad's own success callback
		// arrives.
		boolean retval = false;
		
		if (act != null) {

			// Start the preloading process
            loaded = false;
            interstitialAd = new com.facebook.ads.InterstitialAd(act, adId);

            if (interstitialAd != null) {
                interstitialAd.a(this);
                interstitialAd.a();
            }

			if (interstitialAd != null) {
				retval = true;
			}
		}
		return retval;
	}

	/**
	 * Clears the ad, then the static context shared through the base class, and reports
	 * onInterstitialClosed; loaded is reset last.
	 */
	@Override
	public final void b() {

		checkAdId();
		
		if (interstitialAd != null) {
			interstitialAd.b();
			interstitialAd = null;
		}

		// Release the shared context
		InterstitialHelperBase.context = null;
        onInterstitialClosed();
        loaded = false;
	}

	/**
	 * Drops the current ad before handing the rest of the cleanup to super.release.
	 */
	@Override
	protected final void release(Activity act) {
		// Actively clean up
		if (interstitialAd != null) {
			interstitialAd.b();
			interstitialAd = null;
		}

		// Call super
		super.release(act);
	}

  @Override
  protected final RunPolicy getRunPolicy() {
    return RunPolicy.RUN_ON_CLOSED;
  }

	@Override
	protected final boolean isAdLoaded() {

		// All three must hold: an ad exists, its success callback fired, and its c() returns true.
		return (interstitialAd != null) && loaded && interstitialAd.c();
	}

	@Override
	protected final boolean showInterstitial() {

		boolean retval = false;
		// Returns d()'s result only when an ad exists and its c() is true; otherwise returns
		// false.
		if (interstitialAd != null) {
			if (interstitialAd.c()) {
				retval = interstitialAd.d();
			}

		}

		return retval;
	}

}
