package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class StringPairCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel( Parcel parcel ) {
		int end = AdsUtil.validateObjectHeader(parcel);
		String s = null;
		String s2 = null;
		while( parcel.dataPosition() < end ) {
			int header = parcel.readInt();
			switch( (char)header ) {
				case '\u0001':
					s = AdsUtil.readString(parcel, header);
					break;
				case '\u0002':
					s2 = AdsUtil.readString(parcel, header);
					break;
				default:
					AdsUtil.skipField(parcel, header);
			}
		}
		AdsUtil.ensureAtEnd(parcel, end);
		return new StringPair(s, s2);
	}

	@Override
	public final Object[] newArray( int size ) {
		return new StringPair[size];
	}

}
