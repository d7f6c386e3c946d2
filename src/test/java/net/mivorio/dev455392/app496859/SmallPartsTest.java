/*
 * Robolectric tests for small app helpers: bitmap sample-size math, store detection, launching
 * pages by class name or by intent, and parceling an AudioItem. BitmapSampling keeps its texture
 * limits in static fields, so the @After hook puts them back to 0 and a test that caps them does
 * not leak into later tests.
 */
package net.mivorio.dev455392.app496859;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

  @After
  public void resetTextureLimits() {
    BitmapSampling.maxWidth = 0;
    BitmapSampling.maxHeight = 0;
  }

  /**
   * Fills in only the decoded bounds, as a bounds-only decode would, and asks for a square target
   * of the requested size.
   */
  private static int sampleSize(int width, int height, int requested) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.outWidth = width;
    options.outHeight = height;
    return BitmapSampling.calculateInSampleSize(options, requested, requested);
  }

  /**
   * Tracing 4000x3000 at 1000: a sample of 2 gives 2000x1500, still too big, and 4 gives 1000x750,
   * which fits.
   */
  @Test
  public void sampleSizeHalvesUntilTheImageFitsTheTarget() {
    // A limit of 0 means 1024, which keeps the requested size.
    assertEquals(4, sampleSize(4000, 3000, 1000));
    assertEquals(1, sampleSize(200, 100, 1000));
    // A texture limit below 1024 caps the target.
    BitmapSampling.maxWidth = 512;
    BitmapSampling.maxHeight = 512;
    // The 2000 target is capped to 512: 1500/2 = 750 is still over, and 1500/4 = 375 fits.
    assertEquals(4, sampleSize(1500, 1500, 2000));
  }

  @Test
  public void storeTypeIsGooglePlay() {
    assertEquals(StoreType.GOOGLE_PLAY, StoreType.detect());
  }

  @Test
  public void launchByNameRunsANonActivitysRunIntentMethodsAndSkipsUnknownNames() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    RunIntentTarget.runs = 0;
    // The Activity overload throws, so a count of 1 shows the failure stays inside launchByName
    // while the Context overload still runs.
    ActivityLauncher.launchByName(activity, "RunIntentTarget", "target");
    assertEquals(1, RunIntentTarget.runs);

    ActivityLauncher.launchByName(activity, "NoSuchPage", "missing");
    // Runs any posted work first, so a deferred start would show up before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void launchIntentStartsTheIntent() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    ActivityLauncher.launchIntent(activity, intent);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(intent, shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void audioItemCreatorMakesItemsFromAParcel() {
    Parcel parcel = Parcel.obtain();
    new AudioItem().writeToParcel(parcel, 0);
    // Rewinds after writing; otherwise reading would begin at the end of the data.
    parcel.setDataPosition(0);
    assertNotNull(AudioItem.CREATOR.createFromParcel(parcel));
    assertEquals(3, AudioItem.CREATOR.newArray(3).length);
    parcel.recycle();
  }
}
