package lib.media.cropper.activity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.milaren.vidstory.crop.CropImageView;

/**
 * Stand-in for the image cropper library's options (CropImageOptions): what the crop screen is
 * opened with, carried in the intent's bundle.
 */
public class CropOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public String activityTitle = "";
    public String cropButtonTitle;
    public int cropButtonIcon;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;
    public CropImageView.RequestSizeOptions outputSizeOption = CropImageView.RequestSizeOptions.NONE;
    public int outputWidth;
    public int outputHeight;
    /** The window to start with, in the image's pixels; null for the default window. */
    public Rect cropRect;
    /** The rotation to start with; -1 keeps the image as loaded. */
    public int rotationDegrees = -1;

    public CropOptions() {
    }

    protected CropOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        activityTitle = in.readString();
        cropButtonTitle = in.readString();
        cropButtonIcon = in.readInt();
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        fixAspectRatio = in.readByte() != 0;
        outputSizeOption = CropImageView.RequestSizeOptions.values()[in.readInt()];
        outputWidth = in.readInt();
        outputHeight = in.readInt();
        cropRect = in.readParcelable(Rect.class.getClassLoader());
        rotationDegrees = in.readInt();
    }

    /** Throws IllegalArgumentException for a ratio side of 0 or less, or a negative output size. */
    public void validate() {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (outputWidth < 0 || outputHeight < 0) {
            throw new IllegalArgumentException("Cannot set output size to a number < 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeString(activityTitle);
        dest.writeString(cropButtonTitle);
        dest.writeInt(cropButtonIcon);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(outputSizeOption.ordinal());
        dest.writeInt(outputWidth);
        dest.writeInt(outputHeight);
        dest.writeParcelable(cropRect, flags);
        dest.writeInt(rotationDegrees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            return new CropOptions(in);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
