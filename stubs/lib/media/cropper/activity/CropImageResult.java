/*
 * Carries a crop outcome across a Parcel; writeToParcel and the Parcel constructor handle the same
 * eight fields in one order, so either must change with the other.
 */
package lib.media.cropper.activity;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.milaren.vidstory.crop.CropImageView;

/**
 * Stand-in for the image cropper library's activity result (CropImage.ActivityResult): the crop
 * outcome the crop screen returns under "CROP_IMAGE_EXTRA_RESULT".
 */
public class CropImageResult extends CropImageView.CropResult implements Parcelable {

    public CropImageResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
            int rotation, Rect wholeImageRect, int sampleSize) {
        super(originalUri, uri, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
    }

    protected CropImageResult(Parcel in) {
        this(in.readParcelable(Uri.class.getClassLoader()), in.readParcelable(Uri.class.getClassLoader()),
                (Exception) in.readSerializable(), in.createFloatArray(), in.readParcelable(Rect.class.getClassLoader()),
                in.readInt(), in.readParcelable(Rect.class.getClassLoader()), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originalUri, flags);
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(error);
        dest.writeFloatArray(cropPoints);
        dest.writeParcelable(cropRect, flags);
        dest.writeInt(rotation);
        dest.writeParcelable(wholeImageRect, flags);
        dest.writeInt(sampleSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageResult> CREATOR = new Creator<CropImageResult>() {
        @Override
        public CropImageResult createFromParcel(Parcel in) {
            return new CropImageResult(in);
        }

        @Override
        public CropImageResult[] newArray(int size) {
            return new CropImageResult[size];
        }
    };
}
