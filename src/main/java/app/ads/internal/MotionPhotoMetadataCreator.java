/*
 * Parcelable creator that rebuilds MotionPhotoMetadata objects from a Parcel and allocates
 * MotionPhotoMetadata arrays of the requested length.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MotionPhotoMetadata(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MotionPhotoMetadata[i];
    }
}
