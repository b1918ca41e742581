/*
 * Leaves all parcel reading to the ParcelableSettings(Parcel) constructor; newArray returns an
 * array of the requested size with every slot null.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ParcelableSettings from a Parcel.
 */
public final class ParcelableSettingsCreator implements Parcelable.Creator<ParcelableSettings> {
    @Override
    public ParcelableSettings createFromParcel(Parcel in) {
        return new ParcelableSettings(in);
    }

    @Override
    public ParcelableSettings[] newArray(int size) {
        return new ParcelableSettings[size];
    }
}
