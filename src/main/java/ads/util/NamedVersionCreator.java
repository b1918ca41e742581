package ads.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedVersionCreator implements Parcelable.Creator<NamedVersion> {

	@Override
	public final NamedVersion createFromParcel(Parcel parcel) {
		int validateObjectHeader = AdsUtil.validateObjectHeader(parcel);
		String name = null;
		int version = 0;
		long longVersion = -1;
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = parcel.readInt();
			// The low 16 bits of the header hold the field id
			char c = (char)readHeader;
			if (c == '\u0001') {
				name = AdsUtil.readString(parcel, readHeader);
			} else if (c == '\u0002') {
				version = AdsUtil.readInt(parcel, readHeader);
			} else if (c != '\u0003') {
				AdsUtil.skipField(parcel, readHeader);
			} else {
				longVersion = AdsUtil.readLong(parcel, readHeader);
			}
		}
		AdsUtil.ensureAtEnd(parcel, validateObjectHeader);
		return new NamedVersion(name, version, longVersion);
	}

	@Override
	public final NamedVersion[] newArray(int size) {
		return new NamedVersion[size];
	}
}
