/*
 * Rebuilds an AdExtrasParcel from a parcel that holds tagged fields. createFromParcel takes the
 * object's end position from its header, then reads field headers up to that position, sends each
 * known field id to a typed reader and skips the rest. Absent fields keep their zero, false or
 * null defaults, and all values then go to the AdExtrasParcel constructor.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class AdExtrasParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // read is the end position of this object's data and serves both as the loop bound and as
        // the argument to ensureAtEnd.
        int read = AdsUtil.validateObjectHeader(parcel);
        String pkgName = null;
        AdExtrasParcel[] containers = null;
        int version = 0;
        int uid = 0;
        boolean privacyMode = false;
        int mode = 0;
        int clientVersion = 0;
        boolean offlinePage = false;
        boolean urlAutoLogin = false;
        boolean bannerAdsEnabled = false;
        boolean nativeAdsEnabled = false;
        boolean installations = false;
        boolean appMeasurements = false;
        boolean searchLog = false;
        boolean debugLog = false;

        while (parcel.dataPosition() < read) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so a header of 0x00050003 selects case
            // 3; an id seen twice keeps the last value read.
            switch ((char) readInt) {
                case 2:
                    pkgName = AdsUtil.readString(parcel, readInt);
                    break;
                case 3:
                    version = AdsUtil.readInt(parcel, readInt);
                    break;
                case 4:
                    uid = AdsUtil.readInt(parcel, readInt);
                    break;
                case 5:
                    privacyMode = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 6:
                    mode = AdsUtil.readInt(parcel, readInt);
                    break;
                case 7:
                    clientVersion = AdsUtil.readInt(parcel, readInt);
                    break;
                case 8:
                    // Field 8 is an array of nested parcels read through AdExtrasParcel.CREATOR,
                    // and it stays null when absent.
                    containers = (AdsUtil.readTypedArray(parcel, readInt, AdExtrasParcel.CREATOR));
                    break;
                case 9:
                    offlinePage = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 10:
                    urlAutoLogin = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 11:
                    bannerAdsEnabled = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 12:
                    nativeAdsEnabled = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 13:
                    installations = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 14:
                    appMeasurements = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 15:
                    searchLog = AdsUtil.readBoolean(parcel, readInt);
                    break;
                case 16:
                    debugLog = AdsUtil.readBoolean(parcel, readInt);
                    break;
                default:
                    // Skipping an unknown id lets the loop move on to the next header instead of
                    // failing.
                    AdsUtil.skipField(parcel, readInt);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, read);
        // Arguments follow field-id order, from pkgName in field 2 to debugLog in field 16.
        return new AdExtrasParcel(
                pkgName, version, uid, privacyMode, mode, clientVersion, containers, offlinePage, urlAutoLogin, bannerAdsEnabled, nativeAdsEnabled, installations, appMeasurements, searchLog, debugLog);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array with i null slots.
        return new AdExtrasParcel[i];
    }
}
