package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Banner backed by the Facebook Audience Network AdView placed inside R.id.adHeader.
 */
public final class FacebookBannerHelper extends AdBannerHelper implements com.facebook.ads.c {
	
	private String adId = null;
	private com.facebook.ads.AdView adView = null;
	private Activity activity = null;

	public FacebookBannerHelper(String adId) {
		super();
		this.adId = adId;
	}


	@Override
  protected final void onActivityDestroyed(  Activity activity) {
		
		if (activity != null) {
			com.facebook.ads.AdView theView = null;
			
			if (activity != null) {
				// This only works if the activity layout uses LinearLayout
				LinearLayout content =  (LinearLayout) activity.findViewById(R.id.adHeader);
				if (content != null) {
					
					int nChildren = content.getChildCount();
					// If several children are AdViews, only the last one found is cleaned up.
					for(int i = 0; i < nChildren; i++) {
						View v = content.getChildAt(i);
						if (v != null) {
							if (v instanceof com.facebook.ads.AdView) {
								
								theView = (com.facebook.ads.AdView) v;

							}
						}
					}
				}
			} // End of not null activity
			
			// Now we've got the banner if there is one
			// Clean up its resources
			if (theView != null) {
				
				theView.removeAllViews();

				theView.b();
				
			}
			
			
			if (activity == this.activity) {
				this.activity = null;
			}
			
		} // End of not null activity
		
	}
	
	@Override
	public final void a() {
	}
	
	  @Override
	  protected final boolean hasLayout() {
	    return true;
	  }

  @Override
  protected final int getLayoutId() {
    return R.layout.facebook_audience_network_layout;
  }

    @Override
    public final void a(com.facebook.ads.Ad ad) {
        // Callbacks from other ads are ignored.
        if (ad == adView) {
            if (listener != null) listener.onAdLoaded();
        }
    }

    @Override
    public final void a(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        if (ad == adView) {
            if (adView != null) {
                // Notify the listener, then destroy the ad resources
                if (listener != null) listener.onAdFailed(activity,adView);

                adView.b();
                // Cleared so later callbacks for the destroyed ad no longer match.
                adView = null;
            }
        }
    }

    @Override
    protected final boolean populateView(Activity act,View v) {
		
		activity = act;
		
		// Tablets get the taller banner
        boolean isTablet = act.getResources().getBoolean(R.bool.is_tablet);
		
		if (v != null) {
			adView = new com.facebook.ads.AdView(act,adId,isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
			if (adView != null) {
				
				// Now find the parent and add view
				LinearLayout parent = v.findViewById(R.id.adHeader);
				if (parent != null) {
					parent.addView(adView);

                    // Start loading the ad in the background
                    adView.setAdListener(this);
                    adView.a();

					return true;
				} else {
					// Destroy the ad
					adView.removeAllViews();
					adView.b();
					adView = null;
				}
				
			}
		}
		return false;

	}

}
