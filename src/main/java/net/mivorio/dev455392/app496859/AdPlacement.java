package net.mivorio.dev455392.app496859;

/**
 * Where a banner sits; DOWN and UP slide it away after a while, NONE leaves it in place.
 */
public enum AdPlacement {
  /**
   * NONE is what the dashboard passes, keeping its banner fixed.
   */
  DOWN, UP, NONE
}
