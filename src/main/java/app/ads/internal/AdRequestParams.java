/*
 * Holds eight option values fixed at construction and writes them into a Parcel in one set order,
 * all inside a single variable-data block opened and closed through AdsUtil.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** The native ad options a request carries; ConfigParcelCreator reads the layout written here. */
public final class AdRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParams> CREATOR = new ConfigParcelCreator();

    public final int debugToggles;
    public final boolean consentStatus;
    public final int gender;
    public final boolean isTestDevice;
    public final int tfcdRating;
    public final AdOptionsParcelable optionsParcelable;
    public final boolean nonPersonalizedAdsOverride;
    public final int optionsMode;

    public AdRequestParams(int debugToggles, boolean consentStatus, int gender, boolean isTestDevice,
            int tfcdRating, AdOptionsParcelable optionsParcelable, boolean nonPersonalizedAdsOverride,
            int optionsMode) {
        this.debugToggles = debugToggles;
        this.consentStatus = consentStatus;
        this.gender = gender;
        this.isTestDevice = isTestDevice;
        this.tfcdRating = tfcdRating;
        this.optionsParcelable = optionsParcelable;
        this.nonPersonalizedAdsOverride = nonPersonalizedAdsOverride;
        this.optionsMode = optionsMode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned here must be passed to finishVariableData after the last field, so
        // every field write belongs between these two calls.
        int header = AdsUtil.beginVariableData(parcel, 20293);
        // Each scalar field goes out as a fixed header int followed by its value; the booleans are
        // written as 1 or 0 because only int writes are used.
        parcel.writeInt(262145);
        parcel.writeInt(debugToggles);
        parcel.writeInt(262146);
        parcel.writeInt(consentStatus ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(gender);
        parcel.writeInt(262148);
        parcel.writeInt(isTestDevice ? 1 : 0);
        parcel.writeInt(262149);
        parcel.writeInt(tfcdRating);
        // The nested options object goes through the helper with its field number, 6, rather than
        // as a header pair, and keeps its place between the fifth and seventh writes.
        AdsUtil.writeParcelable(parcel, 6, optionsParcelable, flags, false);
        parcel.writeInt(262151);
        parcel.writeInt(nonPersonalizedAdsOverride ? 1 : 0);
        parcel.writeInt(262152);
        parcel.writeInt(optionsMode);
        AdsUtil.finishVariableData(parcel, header);
    }
}
