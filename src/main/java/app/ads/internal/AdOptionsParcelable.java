/*
 * Carries three boolean ad options across a Parcel. It is built either directly or from a
 * VideoOptions whose three flags it copies. writeToParcel writes the flags inside a variable-data
 * block that AdsUtil opens and closes.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads2.VideoOptions;
import app.parcel.base.AbstractSafeParcelable;

import ads.util.AdsUtil;

public final class AdOptionsParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdOptionsParcelable> CREATOR = new AdOptionsCreator();
    public final boolean enableFlagOne;
    public final boolean enableFlagTwo;
    public final boolean enableFlagThree;

    public AdOptionsParcelable(VideoOptions videoOptions) {
        this(videoOptions.enableFlagOne, videoOptions.enableFlagTwo, videoOptions.enableFlagThree);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must go to finishVariableData once every field is written,
        // so all fields are written between these two calls.
        int beginHeader = AdsUtil.beginVariableData(parcel, 20293);
        // Each flag is written as an int, 1 for true and 0 for false, after its own header int.
        int enableFlagOne = this.enableFlagOne ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(enableFlagOne);
        int enableFlagTwo = this.enableFlagTwo ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(enableFlagTwo);
        int enableFlagThree = this.enableFlagThree ? 1 : 0;
        parcel.writeInt(262148);
        parcel.writeInt(enableFlagThree);
        AdsUtil.finishVariableData(parcel, beginHeader);
    }

    public AdOptionsParcelable(boolean enableFlagOne, boolean enableFlagTwo, boolean enableFlagThree) {
        this.enableFlagOne = enableFlagOne;
        this.enableFlagTwo = enableFlagTwo;
        this.enableFlagThree = enableFlagThree;
    }
}
