/*
 * Maps each AdPlacement ordinal to a case number, DOWN 1, UP 2 and NONE 3, leaving other entries
 * 0. Each assignment has its own NoSuchFieldError guard, so a missing constant skips only its own
 * entry.
 */
package net.mivorio.dev455392.app496859;

/**
 * Ordinal lookup table for switching over AdPlacement values.
 */
final class DirectionSwitchMap {

    static final int[] value = new int[AdPlacement.values().length];

    static {

        try {

            value[AdPlacement.DOWN.ordinal()] = 1;

        }
        catch (NoSuchFieldError ignored) { }

        try {

            value[AdPlacement.UP.ordinal()] = 2;

        }
        catch (NoSuchFieldError ignored) { }

        try {

            value[AdPlacement.NONE.ordinal()] = 3;

        }
        catch (NoSuchFieldError ignored) { }

    }

}
