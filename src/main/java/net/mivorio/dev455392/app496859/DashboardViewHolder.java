/*
 * Holds a dashboard cell's title, subtitle and icon views, stored as the row's tag so reused rows
 * skip findViewById.
 */
package net.mivorio.dev455392.app496859;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {

    TextView titleView = null;
    TextView subtitleView = null;
    ImageView iconView = null;
    int position = 0;

}
