/*
 * Rebuilds a Status from a parcel by looping over field headers until the end position taken from
 * the object header. Ids 1 to 4 hold the code, message, PendingIntent and ConnectionResult, and id
 * 1000 holds the version. Other ids are skipped, so fields may come in any order, and absent ones
 * stay 0 or null.
 */
package app.api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import ads.util.AdsUtil;
import ads.util.ConnectionResult;

/**
 * Odczytuje obiekty {@link Status} z paczki.
 */
public final class StatusCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int headerEnd = AdsUtil.validateObjectHeader(in);
		int version = 0;
		int code = 0;
		String message = null;
		PendingIntent intent = null;
		ConnectionResult result = null;

		while (in.dataPosition() < headerEnd) {
			int header = in.readInt();

			switch ((char) header) {
				case 1: {
					code = AdsUtil.readInt(in, header);
					break;
				}

				case 2: {
					message = AdsUtil.readString(in, header);
					break;
				}

				case 3: {
					intent = AdsUtil.readParcelable(in, header, PendingIntent.CREATOR);
					break;
				}

				case 4: {
					result = AdsUtil.readParcelable(in, header, ConnectionResult.CREATOR);
					break;
				}

				// 1000 fits in the 16 bits kept by the char cast, so the version id can still be
				// matched here.
				case 1000: {
					version = AdsUtil.readInt(in, header);
					break;
				}

				default: {
					AdsUtil.skipField(in, header);
					break;
				}
			}
		} // while

		AdsUtil.ensureAtEnd(in, headerEnd);
		return new Status(version, code, message, intent, result);
	} // createFromParcel

	@Override
	public final Object[] newArray(int size) {
		return new Status[size];
	} // newArray
} // StatusCreator
