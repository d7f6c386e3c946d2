package net.mivorio.dev455392.app496859;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Drawable store backed by an LRU cache of Bitmaps (via picasso.LruCache).
 * <p>
 * Converts Drawables to Bitmaps for caching and reconstructs BitmapDrawables
 * on retrieval.
 */
public final class LruDrawableStore implements DrawableStore {

  private final LruCache cache;
  private WeakReference<Context> contextRef = null;

  public LruDrawableStore(Context context) {
    // Picasso's LruCache sizes itself from the context's available memory.
    cache = new LruCache(context);
    contextRef = new WeakReference<Context>(context);
  }

  /**
   * Retrieves a drawable from cache.
   * <p>
   * Cached bitmap is wrapped into a new BitmapDrawable using the context's resources.
   * Returns null if no cached entry exists.
   *
   * @param drawableId Resource ID used as cache key
   * @return BitmapDrawable instance or null if not cached / context gone
   */
  @Override
  public final Drawable getDrawable(int drawableId) {
    // Keys are the decimal id string, for example id 42 is stored under "42".
    Bitmap cachedBitmap = cache.get(Integer.toString(drawableId));

    Resources resources = null;
    Context context = null;
    if (contextRef != null && (context = contextRef.get()) != null) {
      resources = context.getResources();
    }

    // A hit is still reported as null once the context is gone, because no Resources exist to
    // build the drawable.
    if (cachedBitmap != null && resources != null) {
      return new BitmapDrawable(resources, cachedBitmap);
    }

    return null;
  }

  /**
   * Stores a drawable in the cache by converting it to a Bitmap.
   * <p>
   * If the drawable is already a BitmapDrawable, its bitmap is reused directly.
   * Otherwise, a new bitmap is created from the drawable's intrinsic size and drawn.
   * The bitmap is then placed in the LRU cache.
   *
   * @param drawableId Resource ID used as cache key
   * @param drawable   Drawable to cache (must not be null)
   */
  @Override
  public final void putDrawable(int drawableId, Drawable drawable) {
    Bitmap bitmapToCache = null;

    if (drawable instanceof BitmapDrawable) {
      // Reuse existing bitmap if already a BitmapDrawable
      bitmapToCache = ((BitmapDrawable) drawable).getBitmap();
    } else {
      // Create new bitmap from drawable intrinsic size and draw
      int width = drawable.getIntrinsicWidth();
      // Drawables without an intrinsic size, such as plain colors, report -1 here.
      int height = drawable.getIntrinsicHeight();

      // Ensure minimum dimensions to avoid zero-size bitmap crash
      bitmapToCache = Bitmap.createBitmap(
          width > 0 ? width : 1,
          height > 0 ? height : 1,
          Bitmap.Config.ARGB_8888  // Full alpha support
      );

      Canvas bitmapCanvas = new Canvas(bitmapToCache);
      // The bounds must be set before drawing, or the drawable paints into its previous bounds,
      // which may be empty.
      drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
      drawable.draw(bitmapCanvas);
    }

    // getBitmap on a BitmapDrawable can return null, and that case is skipped here.
    if (bitmapToCache != null) {
      cache.set(Integer.toString(drawableId), bitmapToCache);
    }
    // A null bitmap is not cached
  }

  /**
   * Checks if a drawable exists in the LRU cache.
   *
   * @param drawableId Resource ID to check
   * @return true if cached entry exists, false otherwise
   */
  @Override
  public final boolean hasDrawable(int drawableId) {
    // Uses the same string key as putDrawable, so an id stored there is found here.
    return cache.get(Integer.toString(drawableId)) != null;
  }
}
