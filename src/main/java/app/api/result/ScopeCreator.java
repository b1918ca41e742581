/*
 * Rebuilds a Scope from a parcel by reading fields up to the object's end position. Id 1 is the
 * version and id 2 the URI. Other ids are skipped, and absent fields stay 0 or null.
 */
package app.api.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import ads.util.AdsUtil;

/**
 * Odczytuje obiekty {@link Scope} z paczki.
 */
public final class ScopeCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int headerEnd = AdsUtil.validateObjectHeader(in);
		int version = 0;
		String uri = null;

		while (in.dataPosition() < headerEnd) {
			int header = in.readInt();

			// Casting to char keeps only the low 16 bits of the header, and the switch uses those
			// bits as the field id.
			switch ((char) header) {
				case 1: {
					version = AdsUtil.readInt(in, header);
					break;
				}

				case 2: {
					uri = AdsUtil.readString(in, header);
					break;
				}

				default: {
					AdsUtil.skipField(in, header);
					break;
				}
			}
		} // while

		AdsUtil.ensureAtEnd(in, headerEnd);
		return new Scope(version, uri);
	} // createFromParcel

	@Override
	public final Object[] newArray(int size) {
		return new Scope[size];
	} // newArray
} // ScopeCreator
