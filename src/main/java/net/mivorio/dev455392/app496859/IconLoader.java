package net.mivorio.dev455392.app496859;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Finds drawables in the app's resources by name.
 */
final class IconLoader {

  /**
   * The drawable held under the name, or null when there is none.
   */
  final Drawable getResourceDrawable(Context context, String name) {
    int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    // getIdentifier gives 0 for an unknown name, which becomes null rather than a failed lookup.
    return (id != 0) ? context.getResources().getDrawable(id) : null;
  }
}
