package net.mivorio.dev455392.app496859;

/**
 *  An image request; contains the icon index desired,
 *  and the target for the results (a drawable callback).
 */
final class ImageRequest {

    public int index;
    public DrawableCallback target;

    private ImageRequest(IconCache owner) {
        super();
        this.owner = owner;
    }

    // Package-level entry point to the private constructor
    ImageRequest(IconCache owner, byte unused) {
        // The byte argument only selects this constructor; its value is never read.
        this(owner);
    }

    final IconCache owner;
}
