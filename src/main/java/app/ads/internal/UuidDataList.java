/*
 * Holds scheme data entries and moves them across processes as a typed array. The varargs
 * constructor sorts the entries by uuid, using this object as the comparator, and rejects repeated
 * uuids. Equality compares the arrays element by element, and the hash is computed once and
 * cached.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringUtils;

import java.util.Arrays;
import java.util.Comparator;

public final class UuidDataList implements Comparator, Parcelable {

	public static final Creator<UuidDataList> CREATOR = new UuidDataListCreator();

	public final SchemeData[] schemeData;
	public final int count;
	public int hash;

	public UuidDataList( Parcel parcel ) {
		this.schemeData = parcel.createTypedArray(SchemeData.CREATOR);
		this.count = this.schemeData.length;
	}

	@Override
	public final int compare( Object first, Object second ) {
		SchemeData item1 = (SchemeData) first;
		SchemeData item2 = (SchemeData) second;
		// An entry whose uuid is COMMON_UUID, when passed as the first argument, ranks after any
		// other entry; all other pairs use the natural order of their uuids.
		if (UuidConstants.COMMON_UUID.equals(item1.uuid)) {
			return UuidConstants.COMMON_UUID.equals(item2.uuid) ? 0 : 1;
		}
		return item1.uuid.compareTo(item2.uuid);
	}

	@Override
	public final boolean equals( Object obj ) {
		if( this == obj )
			return true;
		if( obj == null || obj.getClass() != UuidDataList.class )
			return false;
		return Arrays.equals(this.schemeData, ((UuidDataList) obj).schemeData);
	}

	@Override
	public final int hashCode() {
		int hash = this.hash;
		// Zero means the hash is not yet computed, so an array whose hash is itself 0 is rehashed
		// on every call.
		if( hash == 0 ) {
			hash = Arrays.hashCode(this.schemeData);
			this.hash = hash;
		}
		return hash;
	}

	@Override
	public final void writeToParcel( Parcel parcel, int flags ) {
		parcel.writeTypedArray(this.schemeData, 0);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public UuidDataList( boolean copy, SchemeData... items ) {
		// Without copy, the caller's array is sorted in place and kept as the backing store.
		if( copy )
			items = (SchemeData[])items.clone();
		Arrays.sort(items, this);
		// After sorting, equal uuids sit next to each other, so comparing neighbours is enough to
		// find a duplicate.
		for (int n = 1; n < items.length; ++n) {
			if( !items[n - 1].uuid.equals(items[n].uuid) ) {
				continue;
			}
			String string = String.valueOf(items[n].uuid);
			throw new IllegalArgumentException(StringUtils.appendThenGet2(new StringBuilder(25 + string.length()), "Duplicate data for uuid: ", string));
		}
		this.schemeData = items;
		this.count = items.length;
	}

}
