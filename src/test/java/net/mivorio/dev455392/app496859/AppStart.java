/*
 * Prints the dashboard's entries and saves screenshots so the app can be inspected from a plain
 * test run. start() waits for the grid's icons and lists each entry as "N. title - subtitle". If
 * the entry property is set, it taps that entry and opens the activity the tap started, using that
 * activity's own intent. It then reports the URL the page's WebView last loaded.
 */
package net.mivorio.dev455392.app496859;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: runs Dashboard_000 under Robolectric, prints the grid's entries
 * and writes target/dashboard.png. With -Dentry=N it taps entry N, prints the page that opened and
 * the URL its WebView loaded, and writes target/page.png.
 * Run: mvn -B test -Dtest=AppStart [-Dentry=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
    GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
    awaitIcons(grid);
    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
      View row = grid.getAdapter().getView(i, null, grid);
      // Numbering is 1-based to match the -Dentry value.
      System.out.println((i + 1) + ". " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
          + " - " + ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText());
    }
    screenshot(dashboard, "target/dashboard.png");

    String entry = System.getProperty("entry");
    // Without the entry property the run ends after the dashboard screenshot; a non-numeric value
    // makes parseInt throw.
    if (entry == null || entry.isEmpty()) return;
    int position = Integer.parseInt(entry) - 1;
    // getChildAt takes an index among the visible children, so the first visible position is
    // subtracted. For -Dentry=5 with the grid at the top, position 4 is child 4.
    grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
    shadowOf(Looper.getMainLooper()).idle();
    // The tap only records the intent. The page is built below from that same intent so that its
    // extras reach it.
    Intent intent = shadowOf(dashboard).getNextStartedActivity();
    if (intent == null) {
      System.out.println("No page opened for entry " + entry);
      return;
    }
    Class<? extends Activity> pageClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity page = Robolectric.buildActivity(pageClass, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    WebView webView = (WebView) page.findViewById(R.id.webView1);
    System.out.println("Opened " + pageClass.getSimpleName() + ": " + shadowOf(webView).getLastLoadedUrl());
    screenshot(page, "target/page.png");
  }

  private static void awaitIcons(GridView grid) throws InterruptedException {
    // Waits up to 250 rounds of 20 ms, about 5 s, and then returns silently even if some icons are
    // still missing. An empty grid never counts as done.
    for (int tries = 0; tries < 250; tries++) {
      shadowOf(Looper.getMainLooper()).idle();
      boolean all = grid.getChildCount() > 0;
      for (int i = 0; i < grid.getChildCount(); i++) {
        // A view's tag holds its position until its icon is delivered.
        all &= ((ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail)).getTag() == null;
      }
      if (all) return;
      Thread.sleep(20);
    }
  }

  private static void screenshot(Activity activity, String path) throws Exception {
    View root = activity.getWindow().getDecorView();
    // The decor view must already be laid out, because its current width and height set the bitmap
    // size.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + path);
  }
}
