/*
 * Inflates a subclass-supplied banner layout into a parent view group and, for DOWN or UP
 * placements, schedules a later slide-out animation. show asks the subclass hooks hasLayout and
 * getLayoutId, inflates the layout, lets populateView fill the view, then adds it to the parent.
 * Subclasses such as FacebookBannerHelper read the package-visible listener field to report load
 * results. onActivityDestroyed is an empty hook that subclasses may override.
 */
package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A basic class implemented for Ad delivery. This is a generic
 * abstract definition - when using an ad, a concrete subclass should
 * be implemented that handles any customizations of your choice.
 * @see NoAdBannerHelper for an example implementation that does nothing with an ad.
 */
public abstract class AdBannerHelper {

    protected abstract boolean hasLayout();

    protected abstract int getLayoutId();

    protected abstract boolean populateView(Activity act,View v);

    boolean shown = false;

    protected void onActivityDestroyed(Activity activity) {

    }

    private boolean initialized = false;

    FallbackListener listener;

    /** Set by FallbackChain on a network it shows in place of one that failed. */
    boolean isFallback = false;

    /**
     * Returns true only when a view was inflated and added; a null activity or parent returns
     * false before anything is touched. The boolean from populateView is ignored, so the view is
     * added even if the subclass reports failure.
     */
    public boolean show(Activity act,ViewGroup parent,AdPlacement placement) {
        boolean retval = false;
        if (act == null||parent == null) return false;
        LayoutInflater theInflater = act.getLayoutInflater();
        View theInflatedView = null;
        int layoutId = this.getLayoutId();
        if (this.hasLayout()&&theInflater != null) {
            // Inflated with a null root, so the layout's root params are dropped and addView gives
            // the view the parent's default layout params.
            theInflatedView = theInflater.inflate(layoutId,null);
            if (theInflatedView != null) {
                this.populateView(act,theInflatedView);
            }
        }
        if (theInflatedView != null) {
            parent.addView(theInflatedView);
            retval = true;

            // A null placement throws NullPointerException here, after the view has already been
            // added to the parent.
            switch(placement) {

                case DOWN:
                    if (AdSettings.shouldAnimate(act)) {
                        // new Handler() binds to the calling thread's Looper, so show must run on
                        // a thread that has one, normally the UI thread.
                        Handler h = new Handler();
                        // Offsets are relative to the view itself: Y goes from 0 to 1.0, so the
                        // banner slides down by its full height; the UP case uses -1.0 to slide up
                        // instead.
                        TranslateAnimation toBase = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,1.0f);
                        toBase.setDuration(500);
                        toBase.setInterpolator(new AccelerateInterpolator(1.0f));
                        toBase.setAnimationListener(new BannerAnimationListener(theInflatedView) );
                        // Posted with a 20000 ms delay, so the banner stays still for 20 seconds
                        // before the 500 ms accelerating slide starts.
                        h.postDelayed(new ViewAnimationTask(theInflatedView,toBase),20000);
                    }
                    break;

                case UP:
                    if (AdSettings.shouldAnimate(act)) {
                        Handler h = new Handler();
                        TranslateAnimation toBase = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,-1.0f);
                        toBase.setDuration(500);
                        toBase.setInterpolator(new AccelerateInterpolator(1.0f));
                        toBase.setAnimationListener(new BannerAnimationListener(theInflatedView) );
                        h.postDelayed(new ViewAnimationTask(theInflatedView,toBase),20000);
                    }
                    break;

                default:
                    break;
            }

        }
        return retval;
    }
}
