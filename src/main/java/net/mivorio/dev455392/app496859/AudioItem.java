package net.mivorio.dev455392.app496859;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item; it carries no fields, so it writes nothing to a parcel.
 */
final class AudioItem implements Parcelable {

  public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, so the creator must read nothing back from the parcel.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
  }
}
