/*
 * Runnable posted by ImageLoadTask to the owner's handler after it loads and stores a drawable,
 * handing the drawable to the request's target on the handler's thread; a request without a target
 * is dropped.
 */
package net.mivorio.dev455392.app496859;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {

    DrawableDeliveryTask(ImageLoadTask owner,ImageRequest request,Drawable drawable) {
        super();
        this.task = owner;
        this.request = request;
        this.drawable = drawable;
    }

    final ImageLoadTask task;
    final Drawable drawable;
    final ImageRequest request;

    @Override
    public final void run() {
        if (this.request.target != null) {
            this.request.target.deliver(this.drawable);
        }
    }
}
