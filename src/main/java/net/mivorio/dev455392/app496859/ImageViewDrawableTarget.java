package net.mivorio.dev455392.app496859;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Callback target that delivers a loaded (or fallback) drawable to an ImageView.
 * <p>
 * Uses a soft reference to avoid holding a strong reference to the ImageView.
 * <p>
 * Also checks a tag ID on the ImageView to ensure the delivery is for
 * the current view content (prevents stale image delivery after recycling).
 */
public final class ImageViewDrawableTarget implements DrawableCallback {

  private final SoftReference<ImageView> imageViewRef;
  private final int tagId;

  /**
   * Creates a target that will apply the drawable only if the
   * ImageView's tag matches the specified tag ID.
   *
   * @param imageView The target ImageView (softly referenced)
   * @param tagId     Expected tag on the ImageView (prevents mismatched delivery)
   */
  public ImageViewDrawableTarget(ImageView imageView, int tagId) {
    // Under memory pressure the view may be released, and deliver then does nothing.
    imageViewRef = new SoftReference<ImageView>(imageView);
    this.tagId = tagId;
  }

  /**
   * Delivers the drawable to the referenced ImageView if it is still alive
   * and the tag matches.
   * <p>
   * On a match the tag is cleared before the drawable is set.
   *
   * @param drawable The final (or fallback) drawable to display
   */
  @Override
  public final void deliver(Drawable drawable) {
    ImageView imageView = imageViewRef.get();

    if (imageView != null) {
      Object currentTag = imageView.getTag();

      // Only apply if the view still expects this image (tag match check)
      if (currentTag != null && currentTag instanceof Integer && (Integer) currentTag == tagId) {
        // Clearing the tag makes a second delivery for the same id a no-op.
        imageView.setTag(null);              // clear tag to indicate loading complete
        imageView.setImageDrawable(drawable); // apply the loaded/fallback image
      }
    }
    // If the soft reference was cleared, the delivery is discarded
  }
}
