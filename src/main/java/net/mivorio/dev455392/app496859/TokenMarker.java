package net.mivorio.dev455392.app496859;

/** Empty marker type; created only through its package-private constructor. */
public final class TokenMarker {
  private TokenMarker() {
  }

  /**
   * The byte argument only distinguishes this constructor from the private one and is never read.
   */
  TokenMarker(byte unused) {
    this();
  }
}
