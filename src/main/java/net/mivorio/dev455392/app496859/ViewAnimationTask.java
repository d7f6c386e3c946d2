package net.mivorio.dev455392.app496859;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Runnable that starts an animation on a view.
 * <p>
 * Holds the view weakly so that it can be collected; the animation only starts
 * if the view still exists and is not gone.
 */
final class ViewAnimationTask implements Runnable
{

  private final WeakReference<View> viewRef;
  private final Animation animation;

  public ViewAnimationTask(final View view, final Animation animation)
  {
    viewRef = new WeakReference<View>(view);
    this.animation = animation;
  }

  @Override
  public final void run()
  {
    final View view = viewRef.get();

    // The animation is skipped if the view has been collected or is GONE; an INVISIBLE view still
    // starts it.
    if (!(view == null || animation == null || view.getVisibility() == View.GONE)) {
      view.startAnimation(animation);
    }
  }
}
