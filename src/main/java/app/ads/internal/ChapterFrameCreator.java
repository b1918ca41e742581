/*
 * Parcelable creator that rebuilds ChapterFrame objects from a Parcel and allocates ChapterFrame
 * arrays of the requested length.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChapterFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChapterFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChapterFrame[i];
    }
}
