/*
 * One-shot layout listener that picks the Dashboard grid's column count once its width is known
 * after layout.
 */
package net.mivorio.dev455392.app496859;

import android.view.ViewTreeObserver;
import android.widget.GridView;

/**
 * Listen for global layout on the Dashboard's GridView and
 * set the column count.
 */
final class ColumnCountListener implements ViewTreeObserver.OnGlobalLayoutListener {

    ColumnCountListener(Dashboard_000 activity) {
        super();
        this.activity = activity;
    }

    private final Dashboard_000 activity;

    @Override
    public final void onGlobalLayout() {
        final GridView gridView = (GridView)activity.findViewById(R.id.gridview);
        if (gridView != null) {
            // Removed first because setNumColumns triggers another layout pass, which would
            // otherwise call this listener again.
            gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // Width in pixels: 1080 gives 3 columns, 720 gives 2, and exactly 1000 also gives 2.
            if (gridView.getWidth() > 1000) {
                gridView.setNumColumns(3);
            } else {
                gridView.setNumColumns(2);
            }
        }
    }
}
