/*
 * Loader-thread body for IconCache. It drains the owner's shared request list, either serving a
 * drawable that is already stored or loading it from the icon TypedArray, and posts each delivery
 * to the owner's handler. DashboardAdapter adds requests and starts or restarts the thread. run
 * returns once the list is empty, so a later request needs a new thread.
 */
package net.mivorio.dev455392.app496859;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadTask implements Runnable {

    private ImageLoadTask(IconCache owner) {
        super();
        this.owner = owner;
    }

    // Package-level entry point to the private constructor
    ImageLoadTask(IconCache owner, byte unused) {
        this(owner);
    }

    final IconCache owner;

    @Override
    public final void run() {
        ImageRequest request;
        // The lock is this task object, so it only serialises run calls on the same task, such as
        // a restarted thread and one still finishing.
        synchronized(this) {
            // The list size is checked on each pass, so requests added while the loop is running
            // are handled before run returns.
            while (this.owner.requests.size() > 0) {
                request = this.owner.requests.remove(0);
                if (request != null) {
                    // An index that is already stored gets the cached-delivery task instead of a
                    // reload; that task reads the store again on the handler thread.
                    if (this.owner.drawableStore.hasDrawable(request.index)&&
                            this.owner.drawableStore.getDrawable(request.index) != null) {
                        this.owner.handler.post(new CachedDrawableTask(this,request));
                        continue;
                    }
                    final Context theContext;
                    // The context and the icon array are held by references whose targets may be
                    // gone. A missing array is rebuilt from the context's resources through
                    // reloadIcons.
                    if (this.owner.contextRef != null) {
                        theContext = this.owner.contextRef.get();
                    } else {
                        theContext = null;
                    }
                    TypedArray ids;
                    if (this.owner.iconArrayRef != null) {
                        ids = this.owner.iconArrayRef.get();
                    } else {
                        ids = null;
                    }
                    if (ids == null&&theContext != null) {
                        this.owner.reloadIcons(theContext.getResources());
                        if (this.owner.iconArrayRef != null) {
                            ids = this.owner.iconArrayRef.get();
                        }
                    }
                    // The index must be non-negative, below 0x00FFFFFF and inside the array. For
                    // example, index 5 with a 4-entry array is skipped and nothing is delivered.
                    if (theContext != null&&ids != null&&request != null&&
                            request.index >= 0&&request.index < 0x00FFFFFF&&
                            request.index < ids.length()) {
                        // A NotFoundException at that index is swallowed, and the request gets no
                        // delivery.
                        try {
                            Drawable theLoadedDrawable = ids.getDrawable(request.index);
                            if (theLoadedDrawable != null) {
                                // Stored before posting, so a later request for the same index
                                // takes the cached path.
                                this.owner.drawableStore.putDrawable(request.index,theLoadedDrawable);
                                this.owner.handler.post(new DrawableDeliveryTask(this,request,theLoadedDrawable));
                            }
                        } catch(Resources.NotFoundException e) {

                        }
                    }
                }
            }
        }
    }

}
