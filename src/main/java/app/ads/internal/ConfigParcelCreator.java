/*
 * Rebuilds an AdRequestParams from a parcel written as a header followed by tagged fields. Each
 * field's id decides which local it fills. Fields that are absent keep false or 0, and the options
 * parcelable stays null. Unknown ids are skipped so that parsing carries on.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class ConfigParcelCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as the end position of the object; the loop reads fields until
        // the parcel position reaches it.
        int header = AdsUtil.validateObjectHeader(parcel);
        boolean consentStatus = false;
        AdOptionsParcelable optionsParcelable = null;
        boolean nonPersonalizedAdsOverride = false;
        int tfcdRating = 0;
        boolean isTestDevice = false;
        int gender = 0;
        int optionsMode = 0;
        int debugToggles = 0;

        while (parcel.dataPosition() < header) {
            int fieldHeader = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header as the id. For example, a
            // header whose low 16 bits are 3 sets gender.
            switch ((char) fieldHeader)
            {
                case 1:
                    debugToggles = AdsUtil.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    consentStatus = AdsUtil.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    gender = AdsUtil.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    isTestDevice = AdsUtil.readBoolean(parcel, fieldHeader);
                    break;
                case 5:
                    tfcdRating = AdsUtil.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    optionsParcelable = AdsUtil.readParcelable(parcel, fieldHeader, AdOptionsParcelable.CREATOR);
                    break;
                case 7:
                    nonPersonalizedAdsOverride = AdsUtil.readBoolean(parcel, fieldHeader);
                    break;
                case 8:
                    optionsMode = AdsUtil.readInt(parcel, fieldHeader);
                    break;
                default:
                    AdsUtil.skipField(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at that end position.
        AdsUtil.ensureAtEnd(parcel, header);

        // The arguments follow the field ids 1 to 8 in order.
        return new AdRequestParams(debugToggles, consentStatus, gender, isTestDevice, tfcdRating, optionsParcelable, nonPersonalizedAdsOverride, optionsMode);
    }

    @Override
    public final Object[] newArray(int paddingLength) {          return new AdRequestParams[paddingLength];     }
}
