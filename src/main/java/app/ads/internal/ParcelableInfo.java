/*
 * Carries ad load parameters and a name across processes in the safe-parcel layout, with
 * ParcelableInfoCreator as its creator.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class ParcelableInfo extends AbstractSafeParcelable {

	public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableInfoCreator();
	public final String name;
	public final AdLoadParams info;

	public ParcelableInfo( AdLoadParams info, String name ) {
		this.info = info;
		this.name = name;
	}

	@Override
	public final void writeToParcel( Parcel parcel, int flags ) {
		// The value returned here is handed to finishVariableData to close the block, and field
		// ids 2 and 3 must match those the creator reads.
		int header = AdsUtil.beginVariableData(parcel, 20293);
		AdsUtil.writeParcelable(parcel, 2, this.info, flags, false);
		AdsUtil.writeString(parcel, 3, this.name, false);
		AdsUtil.finishVariableData(parcel, header);
	}

}
