/*
 * Parcelable creator that rebuilds AdLoadParams from a tagged-field parcel layout. The object
 * header gives the end position, then field headers are read in a loop and dispatched by field id
 * to typed readers, with unknown ids skipped. After the loop, end is handed to ensureAtEnd. Fields
 * missing from the parcel keep their defaults, and the order in which fields arrive does not
 * matter.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ads.util.AdsUtil;

public final class ParcelCreator3 implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // The array is typed as AdLoadParams, matching the objects createFromParcel returns.
      return new AdLoadParams[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the position where this object's data ends; the loop
      // below reads fields only while the position is before it.
      int end = AdsUtil.validateObjectHeader(parcel);
      // Defaults for field ids that never appear: null for references, 0 for numbers, false for
      // flags.
      Bundle bundleField3 = null;
      ArrayList<String> listField5 = null;
      String stringField9 = null;
      AdParcelable adField10 = null;
      Location locationField11 = null;
      String stringField12 = null;
      Bundle bundleField13 = null;
      Bundle bundleField14 = null;
      ArrayList<String> listField15 = null;
      String stringField16 = null;
      String stringField17 = null;
      StringPairParcelable pairField19 = null;
      String stringField21 = null;
      ArrayList<String> listField22 = null;
      String stringField24 = null;
      long longField2 = 0L;
      int intField1 = 0;
      int intField4 = 0;
      boolean flagField6 = false;
      int intField7 = 0;
      boolean flagField8 = false;
      boolean flagField18 = false;
      int intField20 = 0;
      int intField23 = 0;

      // Each pass reads one field header, and each case passes that full header on to its typed
      // reader.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch((char)header) {
         case 1:
            intField1 = AdsUtil.readInt(parcel, header);
            break;
         case 2:
            longField2 = AdsUtil.readLong(parcel, header);
            break;
         case 3:
            bundleField3 = AdsUtil.readBundle(parcel, header);
            break;
         case 4:
            intField4 = AdsUtil.readInt(parcel, header);
            break;
         case 5:
            listField5 = AdsUtil.readStringList(parcel, header);
            break;
         case 6:
            flagField6 = AdsUtil.readBoolean(parcel, header);
            break;
         case 7:
            intField7 = AdsUtil.readInt(parcel, header);
            break;
         case 8:
            flagField8 = AdsUtil.readBoolean(parcel, header);
            break;
         case 9:
            stringField9 = AdsUtil.readString(parcel, header);
            break;
         case 10:
            // Nested parcelables are read through their own CREATOR.
            adField10 = AdsUtil.readParcelable(parcel, header, AdParcelable.CREATOR);
            break;
         case 11:
            locationField11 = AdsUtil.readParcelable(parcel, header, Location.CREATOR);
            break;
         case 12:
            stringField12 = AdsUtil.readString(parcel, header);
            break;
         case 13:
            bundleField13 = AdsUtil.readBundle(parcel, header);
            break;
         case 14:
            bundleField14 = AdsUtil.readBundle(parcel, header);
            break;
         case 15:
            listField15 = AdsUtil.readStringList(parcel, header);
            break;
         case 16:
            stringField16 = AdsUtil.readString(parcel, header);
            break;
         case 17:
            stringField17 = AdsUtil.readString(parcel, header);
            break;
         case 18:
            flagField18 = AdsUtil.readBoolean(parcel, header);
            break;
         case 19:
            pairField19 = AdsUtil.readParcelable(parcel, header, StringPairParcelable.CREATOR);
            break;
         case 20:
            intField20 = AdsUtil.readInt(parcel, header);
            break;
         case 21:
            stringField21 = AdsUtil.readString(parcel, header);
            break;
         case 22:
            listField22 = AdsUtil.readStringList(parcel, header);
            break;
         case 23:
            intField23 = AdsUtil.readInt(parcel, header);
            break;
         case 24:
            stringField24 = AdsUtil.readString(parcel, header);
            break;
         // Unknown field ids are skipped rather than rejected, so a parcel carrying extra ids
         // still decodes.
         default:
            AdsUtil.skipField(parcel, header);
         }
      }

      // Gives ensureAtEnd the end position after the loop, so the final position can be checked
      // against it.
      AdsUtil.ensureAtEnd(parcel, end);
      // Constructor arguments follow field id order, 1 through 24.
      return new AdLoadParams(intField1, longField2, bundleField3, intField4, listField5, flagField6, intField7, flagField8, stringField9, adField10, locationField11, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18, pairField19, intField20, stringField21, listField22, intField23, stringField24);
   }
}
