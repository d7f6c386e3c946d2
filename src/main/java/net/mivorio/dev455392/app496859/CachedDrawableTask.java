/*
 * Runnable that ImageLoadTask posts to the owner's handler when a requested icon is already
 * stored, so the cached drawable reaches the target on the handler's thread.
 */
package net.mivorio.dev455392.app496859;

import android.graphics.drawable.Drawable;

final class CachedDrawableTask implements Runnable {

    CachedDrawableTask(ImageLoadTask owner,ImageRequest request) {
        super();
        this.task = owner;
        this.request = request;
    }

    final ImageLoadTask task;
    final ImageRequest request;

    @Override
    public final void run() {
        // The store is read again at run time; if the drawable is gone by then, nothing is
        // delivered.
        if (this.request.target != null) {
            Drawable theCachedDrawable = this.task.owner.drawableStore.getDrawable(this.request.index);
            if (theCachedDrawable != null) this.request.target.deliver(theCachedDrawable);
        }
    }

}
