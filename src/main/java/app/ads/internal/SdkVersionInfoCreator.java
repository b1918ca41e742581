/*
 * Reads id-tagged fields from a parcel until the object's end and keeps a default for each absent
 * id: null, 0 or false.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

/** Reads a SdkVersionInfo back in the field order its writeToParcel uses. */
public final class SdkVersionInfoCreator implements Parcelable.Creator<SdkVersionInfo> {
    @Override
    public final SdkVersionInfo createFromParcel(Parcel parcel) {
        // The value returned is the end position of this object's data, and the loop below stops
        // there.
        int end = AdsUtil.validateObjectHeader(parcel);
        String versionName = null;
        int majorVersion = 0;
        int minorVersion = 0;
        boolean isTestMode = false;
        boolean isVerbose = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits as the field id; for example, a
            // header of 0x00080004 selects id 4, minorVersion.
            switch ((char) header) {
                case 2:
                    versionName = AdsUtil.readString(parcel, header);
                    break;
                case 3:
                    majorVersion = AdsUtil.readInt(parcel, header);
                    break;
                case 4:
                    minorVersion = AdsUtil.readInt(parcel, header);
                    break;
                case 5:
                    isTestMode = AdsUtil.readBoolean(parcel, header);
                    break;
                case 6:
                    isVerbose = AdsUtil.readBoolean(parcel, header);
                    break;
                default:
                    // Fields with any other id are stepped over with skipField rather than
                    // misread, so the loop can go on to the next field.
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        // Runs only after the loop has reached the end position.
        AdsUtil.ensureAtEnd(parcel, end);
        return new SdkVersionInfo(versionName, majorVersion, minorVersion, isTestMode, isVerbose);
    }

    @Override
    public final SdkVersionInfo[] newArray(int size) {
        return new SdkVersionInfo[size];
    }
}
