package net.mivorio.dev455392.app496859;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads nothing from the parcel; every AudioItem created here is a new default instance.
 */
final class AudioItemCreator implements Parcelable.Creator<AudioItem> {

    @Override
    public final AudioItem createFromParcel(Parcel p1) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int p1) {
        return new AudioItem[p1];
    }

}
