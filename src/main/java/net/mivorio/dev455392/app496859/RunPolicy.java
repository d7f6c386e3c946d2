package net.mivorio.dev455392.app496859;

/**
 * When a launch that waits on an interstitial runs.
 */
enum RunPolicy {
  /** The launch runs once the interstitial has closed. */
  RUN_ON_CLOSED
}
