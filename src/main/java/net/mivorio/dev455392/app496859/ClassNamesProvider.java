package net.mivorio.dev455392.app496859;

import android.content.Context;

/**
 * Supplies an array of class names for the given context.
 */
public interface ClassNamesProvider {
    /**
     * Implementations receive the context and return the names array.
     */
    String[] getClassNamesArray(Context context);
}
