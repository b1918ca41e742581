/*
 * Holds a search query and writes it as a safe parcel whose only field, id 15, AdParcelableCreator
 * reads back.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** The search-ad part of an ad request (safe parcel): the user's search query. */
public final class AdParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdParcelable> CREATOR = new AdParcelableCreator();

    public final String query;

    public AdParcelable(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // The query goes under field id 15, the id AdParcelableCreator matches; changing one id
        // without the other loses the query.
        AdsUtil.writeString(parcel, 15, query, false);
        AdsUtil.finishVariableData(parcel, start);
    }
}
