/*
 * Immutable parcelable carrying initialization values for the measurement service. writeToParcel
 * writes fields 1 to 8 inside one variable-length block, and EventParamsCreator reads them back by
 * id. Both sides must therefore give each field the same id.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public final class EventParamsParcel extends AbstractSafeParcelable {

	public static final Parcelable.Creator<EventParamsParcel> CREATOR = new EventParamsCreator();

	public final long version;
	public final String name;
	public final Bundle params;
	public final String tag;
	public final String packageName;
	public final String appName;
	public final long timestamp;
	public final boolean toggle;

	/**
	 * Parameter order follows the field ids, so appName is sixth and name is eighth.
	 */
	public EventParamsParcel(final long version, final long timestamp, final boolean toggle, final String tag, final String packageName, final String appName, final Bundle params, final String name) {
		this.version = version;
		this.timestamp = timestamp;
		this.toggle = toggle;
		this.tag = tag;
		this.packageName = packageName;
		this.appName = appName;
		this.params = params;
		this.name = name;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// start marks the block's beginning so finishVariableData can fill in its length after
		// every field is written.
		int start = AdsUtil.beginVariableData(parcel, 20293);
		// field headers carry the field id in the low 16 bits and the payload size in the high 16 bits
		long version = this.version;
		// 524289 is 8 << 16 plus 1, meaning field 1 with an 8-byte long.
		parcel.writeInt(524289);
		parcel.writeLong(version);
		long timestamp = this.timestamp;
		// 524290 is field 2 with 8 bytes. Below it, 262147 is 4 << 16 plus 3: field 3 as a 4-byte
		// int that holds 1 for true and 0 for false.
		parcel.writeInt(524290);
		parcel.writeLong(timestamp);
		int toggle = this.toggle ? 1 : 0;
		parcel.writeInt(262147);
		parcel.writeInt(toggle);
		AdsUtil.writeString(parcel, 4, this.tag, false);
		AdsUtil.writeString(parcel, 5, this.packageName, false);
		AdsUtil.writeString(parcel, 6, this.appName, false);
		AdsUtil.writeBundle(parcel, 7, this.params, false);
		AdsUtil.writeString(parcel, 8, this.name, false);
		AdsUtil.finishVariableData(parcel, start);
	}
}
