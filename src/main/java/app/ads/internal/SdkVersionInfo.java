/*
 * Parcelable record holding a version name, two ints and two flags. The first constructor builds
 * the name from the two numbers and a tag, which is "0" in test mode and "1" otherwise. The second
 * constructor takes every value directly. writeToParcel writes fields 2 to 6 inside one
 * variable-length header.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class SdkVersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new SdkVersionInfoCreator();
    public String versionName;
    public int majorVersion;
    public int minorVersion;
    public boolean isTestMode;
    public boolean isVerbose;

    public SdkVersionInfo(int majorVersion, int minorVersion, boolean isTestMode, boolean innerMajorFlag, boolean outerMajorFlag) {
        String tag = isTestMode ? "0" : "1";
        String versionName = "afma-sdk-a-v" + majorVersion + "." + minorVersion + "." + tag;

        this.versionName = versionName;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.isTestMode = isTestMode;
        // This constructor always sets isVerbose to false.
        this.isVerbose = false;
    }

    /**
     * This gives the versionName "afma-sdk-a-v12451000.12451000.0", with both ints set to 12451000
     * and test mode on.
     */
    public static SdkVersionInfo createDefault() {
        return new SdkVersionInfo(12451000, 12451000, true, false, false);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int chunk1 = AdsUtil.beginVariableData(dest, 20293);
        AdsUtil.writeString(dest, 2, this.versionName, false);
        int v1 = this.majorVersion;
        dest.writeInt(262147); dest.writeInt(v1);
        int v2 = this.minorVersion;
        dest.writeInt(262148); dest.writeInt(v2);
        // Booleans are written as ints, with 1 for true and 0 for false.
        int v3 = this.isTestMode ? 1 : 0;
        dest.writeInt(262149); dest.writeInt(v3);
        int v4 = this.isVerbose ? 1 : 0;
        dest.writeInt(262150); dest.writeInt(v4);
        // Closes the header opened above; the position returned by beginVariableData must be passed back
        // unchanged.
        AdsUtil.finishVariableData(dest, chunk1);
    }

    /**
     * Sets every field as given, without building a name.
     */
    public SdkVersionInfo(String slotId, int width, int height, boolean isTestMode, boolean isVerbose) {
        this.versionName = slotId;
        this.majorVersion = width;
        this.minorVersion = height;
        this.isTestMode = isTestMode;
        this.isVerbose = isVerbose;
    }
}
