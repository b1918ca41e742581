/*
 * Parcelable creator for MediaAttachment: createFromParcel hands the parcel to its Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds MediaAttachment from a parcel. */
public final class MediaAttachmentCreator implements Parcelable.Creator<MediaAttachment> {
    @Override
    public MediaAttachment createFromParcel(Parcel in) {
        return new MediaAttachment(in);
    }

    @Override
    public MediaAttachment[] newArray(int size) {
        return new MediaAttachment[size];
    }
}
