package net.mivorio.dev455392.app496859;

import android.graphics.drawable.Drawable;

/**
 * Generic callback interface for delivering a decoded Drawable to the UI layer.
 * <p>
 * Allows the background drawable loading system to notify the component
 * (usually an ImageView) when the drawable is ready, without direct coupling.
 */
public interface DrawableCallback {

  /**
   * Called when a drawable has been loaded and is ready to be displayed
   * (or applied as fallback).
   *
   * @param drawable The loaded (or fallback) drawable, may be null
   */
  void deliver(final Drawable drawable);
}
