/*
 * Immutable value holding the start positions and sizes of the photo and video parts of a motion
 * photo, plus the photo's presentation timestamp. It is parcelable, so writeToParcel and the
 * parcel constructor must use the same five-field order. equals compares all five fields, hashCode
 * mixes all five, and attach adds nothing to a metadata holder.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringUtils;

public final class MotionPhotoMetadata implements InfoEntry {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new MotionPhotoMetadataCreator();
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    public MotionPhotoMetadata(Parcel in) {
        // Reads the longs in the order writeToParcel writes them; reordering either side would
        // silently swap fields.
        this.photoStartPosition = in.readLong();
        this.photoSize = in.readLong();
        this.photoPresentationTimestampUs = in.readLong();
        this.videoStartPosition = in.readLong();
        this.videoSize = in.readLong();
    }

    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits as value XOR (value >>> 32), then combined starting from
        // 527 with multiplier 31. For example, a photoStartPosition of 5 contributes 5 + 527 = 532
        // before the next multiply.
        return ((((((((((int) (this.photoStartPosition ^ (this.photoStartPosition >>> 32))) + 527) * 31) + ((int) (this.photoSize ^ (this.photoSize >>> 32)))) * 31) + ((int) (this.photoPresentationTimestampUs ^ (this.photoPresentationTimestampUs >>> 32)))) * 31) + ((int) (this.videoStartPosition ^ (this.videoStartPosition >>> 32)))) * 31) + ((int) (this.videoSize ^ (this.videoSize >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class check, so null or any other type is unequal.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        if (this.photoStartPosition == other.photoStartPosition && this.photoSize == other.photoSize && this.photoPresentationTimestampUs == other.photoPresentationTimestampUs && this.videoStartPosition == other.videoStartPosition && this.videoSize == other.videoSize) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        long photoStartPosition = this.photoStartPosition;
        long photoSize = this.photoSize;
        long photoPresentationTimestampUs = this.photoPresentationTimestampUs;
        long videoStartPosition = this.videoStartPosition;
        long videoSize = this.videoSize;
        // Builds text that lists all five fields by name in declaration order.
        StringBuilder stringBuilder = StringUtils.buildWithCapLongSuffix(218, "Motion photo metadata: photoStartPosition=", photoStartPosition, ", photoSize=");
        stringBuilder.append(photoSize);
        StringUtils.appendLong3(stringBuilder, ", photoPresentationTimestampUs=", photoPresentationTimestampUs, ", videoStartPosition=");
        stringBuilder.append(videoStartPosition);
        stringBuilder.append(", videoSize=");
        stringBuilder.append(videoSize);
        return stringBuilder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.photoStartPosition);
        dest.writeLong(this.photoSize);
        dest.writeLong(this.photoPresentationTimestampUs);
        dest.writeLong(this.videoStartPosition);
        dest.writeLong(this.videoSize);
    }

    /**
     * Does nothing, so attaching this entry leaves the holder unchanged.
     */
    @Override
    public final void attach(MetadataHolder metadataHolder) {
    }
}
