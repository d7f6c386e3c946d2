/*
 * Grid adapter for the dashboard: each cell shows a title and subtitle from string arrays and an
 * icon fetched through IconCache. getView inflates or reuses a row and keeps its child views in a
 * DashboardViewHolder tag. setContent fills the row, using a stored drawable when there is one and
 * otherwise queuing an ImageRequest and starting or restarting the loader thread. The icon arrives
 * later through the ImageViewDrawableTarget attached to the request. refresh reloads icons from
 * new resources, and recycle releases the icon array and the cache's icons.
 */
package net.mivorio.dev455392.app496859;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class DashboardAdapter extends BaseAdapter {

	private final Context context;
	private IconCache loader = null;
	private TypedArray iconArray;
	private Bitmap placeholder = null;
    /**
     * Indexed by grid position: titles' length sets getCount, so subtitles needs at least that
     * many entries or setContent throws for the later positions.
     */
    private String[] titles;
    private String[] subtitles;
    /**
     * Secondary colour from resources, or the opaque ARGB literal 0xFF0084C1 when the resource is
     * missing or there are no Resources.
     */
    private int fallbackColor;
	/**
	 * Releases the TypedArray if one was set, then the cache's loaded icons.
	 */
	public final void recycle() {
		if (this.iconArray != null) this.iconArray.recycle();
		if (loader != null) loader.recycleIcons();
	}
	
	/**
	 * Does nothing when the context, the cache or the resources is null.
	 */
	public final void refresh(Context ctx) {
		if (ctx != null&&this.loader != null) {
			Resources resources = ctx.getResources();
			if (resources != null) {
                loader.reloadIcons(resources);
			}
		}
	}
	
	public DashboardAdapter(Context context) {

		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
        rowLayout = R.layout.mivorio_dashboard_buttongrid_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitle = true;
		  Resources res = this.context.getResources();

		  if (res != null) {
              titles = res.getStringArray(R.array.activity_000_titles);
              subtitles = res.getStringArray(R.array.activity_000_subtitles);
              loader = new IconCache(new LruDrawableStore(context), context);

			  // getColor throws NotFoundException for a missing id; the catch falls back to the
			  // same literal as the no-resources branch.
			  try {
                  fallbackColor = res.getColor(R.color.secondary_color);
              } catch (Resources.NotFoundException e) {
                  fallbackColor = 0xFF0084C1;
              }
          } else {
              fallbackColor = 0xFF0084C1;
          }
	}

    protected final LayoutInflater inflater;

	@Override
	public final int getCount() {
        return titles.length;
	}

	@Override
	public final Object getItem(int position) {
       // All we need is the position, which is already provided
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Ids are the positions themselves, and they stay stable because the title and subtitle arrays
	 * are fixed in the constructor.
	 */
	@Override
	public final boolean hasStableIds() {
		return true;
	}


    /**
     * Icon first, then subtitle, then title; each view is skipped if the row layout lacks it.
     */
    private void setContent(DashboardViewHolder holder,int position) {
        if (holder != null) {
            if (holder.iconView != null) {
                ImageViewDrawableTarget theTarget = new ImageViewDrawableTarget(holder.iconView,position);
                holder.iconView.setTag(position); // store the target's index in the tag
                Drawable loaded = null;
                // hasDrawable alone is not trusted; a null from getDrawable is treated as not
                // cached and leads to a new request.
                if (loader.drawableStore.hasDrawable(position)) {
                    loaded = loader.drawableStore.getDrawable(position);
                }
                if (loaded == null) {
                    // Not cached yet: queue a request and make sure the loader thread runs
                    ImageRequest request = new ImageRequest(loader, (byte) 0);
                    request.index = position;
                    request.target = theTarget;
                    loader.requests.add(request);
                    // A Thread can be started only once, so a NEW thread is started and a
                    // TERMINATED one is replaced by a fresh thread on the same loadTask. A running
                    // thread is left alone and may take the new request from the shared list in
                    // its loop.
                    if (loader.thread.getState() == Thread.State.NEW) {
                        loader.thread.start();
                    } else if (loader.thread.getState() == Thread.State.TERMINATED) {
                        loader.thread = new Thread(loader.loadTask);
                        loader.thread.start();
                    }
                }
                if (loaded != null) {
                    holder.iconView.setImageDrawable(loaded);
                    // The position tag is cleared when the icon is set here and no request was
                    // queued.
                    holder.iconView.setTag(null);
                } else {
                    // Clears any icon left over from a recycled row while the requested one is
                    // still loading.
                    holder.iconView.setImageBitmap(null);
                }
            }
            if (holder.subtitleView != null) {
                String theSubtitle = subtitles[position];
                holder.subtitleView.setText(theSubtitle);
                // Hidden when subtitles are off or the entry is empty, so a "" subtitle leaves a
                // title-only cell.
                if (showSubtitle&&!theSubtitle.equals("")) holder.subtitleView.setVisibility(View.VISIBLE); else holder.subtitleView.setVisibility(View.GONE);
            }
            if (holder.titleView != null) {
                holder.titleView.setText(titles[position]);
            }
        }

    }

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		View retval = convertView;
		// A non-null convertView is a recycled row whose tag already holds its view holder.
		if (retval == null) {
			// attachToRoot is false so the grid's layout params apply while the grid itself adds
			// the view.
			retval = inflater.inflate(this.rowLayout, parent, false);
			if (retval != null) {
				// Configure the viewholder
				DashboardViewHolder holder = new DashboardViewHolder();
                holder.titleView = retval.findViewById(titleId);
                holder.subtitleView = retval.findViewById(subtitleId);
                holder.iconView = retval.findViewById(thumbnailId);
				retval.setTag(holder);
			}
		}
		
		if (retval != null) {

			// A view exists - setup its content
			// Get its viewholder
			DashboardViewHolder holder = (DashboardViewHolder) retval.getTag();
            setContent(holder, position);

        }
		
		return retval;
	}

    /**
     * Always true, since the constructor is its only assignment; subtitles are hidden only when
     * empty.
     */
    private final boolean showSubtitle;
    /**
     * These resource ids are set in the constructor and are protected and non-final, so a subclass
     * can change the row layout and its view ids.
     */
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    protected int rowLayout;
}
