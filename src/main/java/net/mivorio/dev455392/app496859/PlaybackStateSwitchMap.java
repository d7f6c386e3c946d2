/*
 * Maps PlaybackState ordinals to case numbers Preparing 1, Stopped 2, Playing 3 and Paused 4, an
 * order that differs from the enum's declaration order. Ordinals that are not listed read 0, and
 * each assignment catches its own NoSuchFieldError.
 */
package net.mivorio.dev455392.app496859;

/**
 * Ordinal lookup table for switching over PlaybackState values.
 */
final class PlaybackStateSwitchMap {

    static final int[] value = new int[PlaybackState.values().length];

    static {

        try {

            value[PlaybackState.Preparing.ordinal()] = 1;

        }
        catch (NoSuchFieldError ignored) { }

        try {

            value[PlaybackState.Stopped.ordinal()] = 2;

        }
        catch (NoSuchFieldError ignored) { }

        try {

            value[PlaybackState.Playing.ordinal()] = 3;

        }
        catch (NoSuchFieldError ignored) { }

        try {

            value[PlaybackState.Paused.ordinal()] = 4;

        }
        catch (NoSuchFieldError ignored) { }

    }

}
