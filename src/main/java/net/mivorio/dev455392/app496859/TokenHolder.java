package net.mivorio.dev455392.app496859;

/**
 * Holds the single TokenMarker instance.
 */
final class TokenHolder {
  /** Singleton marker instance; holds no state. */
  public static final TokenMarker INSTANCE = new TokenMarker((byte) 0);
}
