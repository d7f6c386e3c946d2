/*
 * Parcelable creator for AudioItem: createFromParcel ignores the parcel's contents and returns a
 * new default AudioItem, and newArray returns a null-filled array.
 */
package net.mivorio.dev455392.app496859;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {

    @Override
    public final AudioItem createFromParcel(Parcel source) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }

}
