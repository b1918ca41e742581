/*
 * Holds a scheme type and an array of scheme data, and travels through parcels as the string
 * followed by the typed array. The varargs constructor sorts the array with this object's compare.
 * equals and hashCode both use the type and the array element by element, and the hash is cached
 * in a field where zero means not yet computed.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
   public static final Creator<DrmInitData> CREATOR = new DrmInitDataCreator();
   public int cachedHashCode;
   public final String schemeType;
   public final SchemeData[] schemeDatas;

   public DrmInitData(Parcel parcel) {
      this.schemeType = parcel.readString();
      SchemeData[] datas = parcel.createTypedArray(SchemeData.CREATOR);
      this.schemeDatas = datas;
      int length = this.schemeDatas.length;
      int limit = ObjectUtils.marker;
   }

   public DrmInitData(String schemeType, boolean copyArray, SchemeData... schemeDatas) {
      this.schemeType = schemeType;
      if(copyArray) {
         // Cloning keeps the caller's array from being reordered by the sort below; without it,
         // the passed array itself is sorted in place.
         schemeDatas = (SchemeData[])schemeDatas.clone();
      }

      this.schemeDatas = schemeDatas;
      int length = this.schemeDatas.length;
      // Sorts in place with compare below, so the stored order follows compare rather than the
      // caller's order.
      Arrays.sort(this.schemeDatas, this);
   }

   @Override
   public final int compare(Object first, Object second) {
      SchemeData firstData = (SchemeData)first;
      SchemeData secondData = (SchemeData)second;
      UUID commonUuid = UuidConstants.COMMON_UUID;
      boolean firstIsCommon = commonUuid.equals(firstData.uuid);
      int greater = 1;
      int result;
      // When the first entry has the common UUID it sorts after a non-common entry, and two common
      // entries tie; otherwise plain UUID order decides.
      if(firstIsCommon) {
         if(commonUuid.equals(secondData.uuid)) {
            result = 0;
         } else {
            result = greater;
         }
      } else {
         result = firstData.uuid.compareTo(secondData.uuid);
      }

      return result;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final DrmInitData withSchemeType(String schemeType) {
      DrmInitData result;
      // Returns this when the type is unchanged; otherwise the new object reuses the same array
      // without copying and sorts it in place again.
      if(ObjectUtils.equal(this.schemeType, schemeType)) {
         result = this;
      } else {
         result = new DrmInitData(schemeType, false, this.schemeDatas);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         // Null or objects of another class are unequal; otherwise both the type and every array
         // element must match.
         if(other != null && DrmInitData.class == other.getClass()) {
            DrmInitData that = (DrmInitData)other;
            if(!ObjectUtils.equal(this.schemeType, that.schemeType) || !Arrays.equals(this.schemeDatas, that.schemeDatas)) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash = this.cachedHashCode;
      // Zero doubles as not computed, so a hash that really is 0 is recomputed on every call.
      if(hash == 0) {
         String type = this.schemeType;
         int typeHash;
         if(type == null) {
            typeHash = 0;
         } else {
            typeHash = type.hashCode();
         }

         // For a null type, typeHash is 0 and the hash is just Arrays.hashCode of the array.
         hash = Arrays.hashCode(this.schemeDatas) + typeHash * 31;
         this.cachedHashCode = hash;
      }

      return hash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Write order must mirror the Parcel constructor: the string first, then the typed array.
      parcel.writeString(this.schemeType);
      parcel.writeTypedArray(this.schemeDatas, 0);
   }
}
