package net.mivorio.dev455392.app496859;

/**
 * Defines the various states for audioplayback
 */
enum PlaybackState {
    /**
     * Ordinals are mapped in PlaybackStateSwitchMap.
     */
    Stopped, Preparing, Playing, Paused
}
