package net.mivorio.dev455392.app496859;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds the icon TypedArray resource together with a drawable store, a handler
 * and a background loading thread.
 * <p>
 * Uses weak references for context and TypedArray to prevent leaks.
 * Supports manual reload and recycling of the TypedArray resource.
 */
public final class IconCache {

  final Handler handler = new Handler();
  /**
   * The byte argument only selects a constructor.
   */
  final ImageLoadTask loadTask = new ImageLoadTask(this, (byte) 0);
  WeakReference<Context> contextRef = null;
  WeakReference<TypedArray> iconArrayRef = null;
  final DrawableStore drawableStore;
  final ArrayList<ImageRequest> requests;
  private int iconArrayResId = 0;
  /**
   * The thread is created here but not started in this class.
   */
  Thread thread = new Thread(loadTask);

  IconCache(DrawableStore drawableStore, Context context) {
    this.drawableStore = drawableStore;
    requests = new ArrayList<ImageRequest>();
    iconArrayResId = R.array.activity_000_icons;
    // A weak reference lets the context be collected while this cache still exists.
    contextRef = new WeakReference<Context>(context);

    Resources resources = context.getResources();
    if (resources != null) {
      // The TypedArray is held only weakly, so it can be collected before recycleIcons runs;
      // recycle then never happens for it.
      iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
    }
  }

  public final void recycleIcons() {
    if (iconArrayRef != null) {
      TypedArray iconArray = iconArrayRef.get();
      if (iconArray != null) {
        // A recycled TypedArray must not be used afterwards, so the reference is cleared and the
        // loader obtains a fresh one through reloadIcons.
        iconArray.recycle();
      }
      iconArrayRef = null;
    }
  }

  public final void reloadIcons(Resources resources) {
    // The old array is recycled first so that two arrays are not held for the same resource.
    recycleIcons();
    if (resources != null) {
      iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconArrayResId));
    }
  }
}
