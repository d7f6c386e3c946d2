package net.mivorio.dev455392.app496859;

import android.graphics.drawable.Drawable;

/**
 * Storage for drawables keyed by an integer id.
 */
public interface DrawableStore {

  /**
   * Returns the stored drawable for an id.
   *
   * @param drawableId the id of the drawable
   * @return the stored Drawable, or null if none is available
   */
  Drawable getDrawable(int drawableId);

  /**
   * Stores a drawable under an id.
   *
   * @param drawableId the id of the drawable
   * @param drawable the Drawable to store
   */
  void putDrawable(int drawableId, Drawable drawable);

  /**
   * Checks whether a drawable is stored.
   *
   * @param drawableId the id to check
   * @return true if a drawable is stored for the id
   */
  boolean hasDrawable(int drawableId);
}
