/*
 * Rebuilds a StringPairParcelable from a parcel by reading tagged fields until the object's end
 * position. Missing fields stay null, and unknown ones are skipped.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class StringPairCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = AdsUtil.validateObjectHeader(parcel);
      String first = null;
      String second = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of each header give the field id: 1 is the first string, 2 is the
         // second, and any other id is skipped.
         char fieldId = (char)header;
         if(fieldId == 1) {
            first = AdsUtil.readString(parcel, header);
         } else if(fieldId == 2) {
            second = AdsUtil.readString(parcel, header);
         } else {
            AdsUtil.skipField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end.
      AdsUtil.ensureAtEnd(parcel, end);
      return new StringPairParcelable(first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringPairParcelable[size];
   }
}
