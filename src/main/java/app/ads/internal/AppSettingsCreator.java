/*
 * Rebuilds an AppSettings from a parcel by reading field headers up to the end offset taken from
 * the object header, keeping int fields 1 and 2 and skipping every other id.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class AppSettingsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = AdsUtil.validateObjectHeader(parcel);
      // Fields absent from the parcel stay 0, so an object with no fields yields AppSettings(0,
      // 0).
      int firstValue = 0;
      int secondValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header hold the field id.
         char fieldId = (char)header;
         if(fieldId == 1) {
            firstValue = AdsUtil.readInt(parcel, header);
         } else if(fieldId == 2) {
            secondValue = AdsUtil.readInt(parcel, header);
         } else {
            // Unknown ids are skipped rather than rejected, so extra fields do not stop the parse.
            AdsUtil.skipField(parcel, header);
         }
      }

      AdsUtil.ensureAtEnd(parcel, end);
      return new AppSettings(firstValue, secondValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AppSettings[size];
   }
}
