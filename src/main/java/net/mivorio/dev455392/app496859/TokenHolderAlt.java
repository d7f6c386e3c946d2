package net.mivorio.dev455392.app496859;

/**
 * Holds the single TokenMarkerAlt instance.
 */
final class TokenHolderAlt {
  /** Singleton marker instance; holds no state. */
  public static final TokenMarkerAlt INSTANCE = new TokenMarkerAlt((byte) 0);
}
