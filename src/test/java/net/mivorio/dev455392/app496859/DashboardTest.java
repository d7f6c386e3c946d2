/*
 * Tests the dashboard grid: its twelve entries against the title and subtitle arrays, and icons
 * that load off the main thread and arrive through the main looper. It also covers an adapter used
 * after recycle(), the column count chosen from the grid's width, and the page a tap starts.
 */
package net.mivorio.dev455392.app496859;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

  private static GridView grid(Dashboard_000 dashboard) {
    return (GridView) dashboard.findViewById(R.id.gridview);
  }

  @Test
  public void showsTwelveEntriesFromTheArrays() {
    Dashboard_000 dashboard = Robolectric.setupActivity(Dashboard_000.class);
    GridView grid = grid(dashboard);
    Resources res = dashboard.getResources();
    String[] titles = res.getStringArray(R.array.activity_000_titles);
    String[] subtitles = res.getStringArray(R.array.activity_000_subtitles);
    assertEquals(12, grid.getAdapter().getCount());
    for (int i = 0; i < 12; i++) {
      View row = grid.getAdapter().getView(i, null, grid);
      assertEquals(titles[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
      assertEquals(subtitles[i], ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText().toString());
    }
  }

  @Test
  public void iconsArriveOnceTheLoaderThreadIsDoneAndTheLooperRuns() throws Exception {
    Dashboard_000 dashboard = Robolectric.setupActivity(Dashboard_000.class);
    GridView grid = grid(dashboard);
    // Views are fetched straight from the adapter with no convert view, so each one is a fresh
    // row, not one of the grid's own children.
    ImageView[] icons = new ImageView[12];
    for (int i = 0; i < 12; i++) {
      icons[i] = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.dashboard_thumbnail);
    }
    // Each view's tag holds its position until its icon is delivered.
    for (int tries = 0; tries < 500 && icons[11].getTag() != null; tries++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    for (ImageView icon : icons) {
      assertNotNull(icon.getDrawable());
      assertNull(icon.getTag());
    }
  }

  @Test
  public void anIconAskedForAfterTheIconsWereRecycledStillLoads() throws Exception {
    Dashboard_000 dashboard = Robolectric.setupActivity(Dashboard_000.class);
    DashboardAdapter adapter = new DashboardAdapter(dashboard);
    // recycle() is called on a fresh adapter before any view is requested, and the icon must still
    // be delivered afterwards.
    adapter.recycle();
    ImageView icon = (ImageView) adapter.getView(0, null, grid(dashboard)).findViewById(R.id.dashboard_thumbnail);
    for (int tries = 0; tries < 250 && icon.getTag() != null; tries++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The tag is cleared only when the icon is delivered.
    assertNull(icon.getTag());
  }

  private static int columnsAtWidth(Dashboard_000 dashboard, int width) {
    GridView grid = grid(dashboard);
    // Gives the grid the requested width so the listener can read it; 800 is only the height.
    grid.layout(0, 0, width, 800);
    // The listener is run directly instead of waiting for a layout pass, and measure() then makes
    // the grid apply the column count it set.
    new ColumnCountListener(dashboard).onGlobalLayout();
    grid.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    return grid.getNumColumns();
  }

  @Test
  public void columnCountFollowsTheGridsWidth() {
    Dashboard_000 dashboard = Robolectric.setupActivity(Dashboard_000.class);
    // A grid 1200 px wide gets three columns, and one 1000 px wide gets two.
    assertEquals(3, columnsAtWidth(dashboard, 1200));
    assertEquals(2, columnsAtWidth(dashboard, 1000));
  }

  @Test
  public void tappingAnEntryStartsItsPage() {
    Dashboard_000 dashboard = Robolectric.setupActivity(Dashboard_000.class);
    GridView grid = grid(dashboard);
    // Position 4 must start Website308060. idle() runs first because a launch can be held back
    // behind an interstitial.
    grid.performItemClick(null, 4, 4);
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(dashboard).getNextStartedActivity();
    assertEquals(Website308060.class.getName(), intent.getComponent().getClassName());
  }
}
