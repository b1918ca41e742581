/*
 * Builds a ConnectionConfig from a parcel of tagged fields. The low 16 bits of each field header
 * select one of five fields, unknown ids are skipped, and reading stops at the end offset taken
 * from the object header.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class GetServiceRequestCreator2 implements Parcelable.Creator {
	public GetServiceRequestCreator2() {
	}
	
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Fields missing from the parcel keep these defaults of 0 and false.
		int secondInt = 0;
		int firstInt = 0;
		int end = AdsUtil.validateObjectHeader(parcel);
		int thirdInt = 0;
		boolean firstFlag = false;
		boolean secondFlag = false;
		
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps only the low 16 bits of the header as the field id; the full
			// header is still passed to the readers.
			switch((char) header) {
			case 1:  
				firstInt = AdsUtil.readInt(parcel, header);
				break;
			case 2:  
				firstFlag = AdsUtil.readBoolean(parcel, header);
				break;
			case 3:  
				secondFlag = AdsUtil.readBoolean(parcel, header);
				break;
			case 4:  
				secondInt = AdsUtil.readInt(parcel, header);
				break;
			case 5:  
				thirdInt = AdsUtil.readInt(parcel, header);
				break;
			default:
				AdsUtil.skipField(parcel, header);
			}
		}
		// Checks that reading stopped exactly at the end offset taken from the header.
		AdsUtil.ensureAtEnd(parcel, end);
		// The constructor order differs from the id order: the flags with ids 2 and 3 come before
		// the ints with ids 4 and 5.
		return new ConnectionConfig(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ConnectionConfig[size];
	}
}
