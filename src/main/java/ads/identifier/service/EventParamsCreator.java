/*
 * Rebuilds an EventParamsParcel by walking field headers up to the object's end, reading each
 * known id into a local and skipping the rest. A field missing from the parcel keeps its zero,
 * false or null default.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class EventParamsCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned value serves as the end position of this object's data, since the loop
		// below runs while the read position is before it.
		int header = AdsUtil.validateObjectHeader(parcel);
		long version = 0L;
		long timestamp = 0L;
		String tag = null;
		String packageName = null;
		String fieldName = null;
		Bundle params = null;
		String appName = null;
		boolean toggle = false;

		while (parcel.dataPosition() < header) {
			int position = parcel.readInt();

			// the low 16 bits of the header hold the field id
			switch ((char) position) {

				case 2 -> timestamp = AdsUtil.readLong(parcel, position);
				case 3 -> toggle = AdsUtil.readBoolean(parcel, position);
				case 4 -> tag = AdsUtil.readString(parcel, position);
				case 5 -> packageName = AdsUtil.readString(parcel, position);
				case 6 -> fieldName = AdsUtil.readString(parcel, position);
				case 7 -> params = AdsUtil.readBundle(parcel, position);
				case 8 -> appName = AdsUtil.readString(parcel, position);
				case 1 -> version = AdsUtil.readLong(parcel, position);
				// Unknown ids are skipped, so a parcel carrying extra fields still reads.
				default -> AdsUtil.skipField(parcel, position);
			}
		}

		AdsUtil.ensureAtEnd(parcel, header);
		// By argument position, field 6 lands in the appName field and field 8 in the name field,
		// the same ids writeToParcel uses for them.
		return new EventParamsParcel(version, timestamp, toggle, tag, packageName, fieldName, params, appName);
	}

	@Override
	public final Object[] newArray(int length) {
		return new EventParamsParcel[length];
	}
}
