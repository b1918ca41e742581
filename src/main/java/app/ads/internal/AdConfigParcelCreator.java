/*
 * Rebuilds a QueryInfoRequest from a Parcel by reading tagged fields until the end position
 * returned by validateObjectHeader, then passes the four values, each left null if its field is
 * absent, to the constructor.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import ads.util.AdsUtil;

public final class AdConfigParcelCreator implements Parcelable.Creator<QueryInfoRequest> {
  @Override
  public final QueryInfoRequest createFromParcel(Parcel parcel) {
    int i = AdsUtil.validateObjectHeader(parcel);
    String str = null;
    String str2 = null;
    AdExtrasParcel adExtrasParcel = null;
    AdLoadParams adLoadParams = null;
    while (parcel.dataPosition() < i) {
      int header = parcel.readInt();
      // The cast keeps the low 16 bits of the header as the field id; ids 1 to 4 fill the request
      // and any other id is skipped rather than failing the parse.
      switch ((char) header) {
        case 1:
          str = AdsUtil.readString(parcel, header);
          break;
        case 2:
          str2 = AdsUtil.readString(parcel, header);
          break;
        case 3:
          adExtrasParcel = AdsUtil.readParcelable(parcel, header, AdExtrasParcel.CREATOR);
          break;
        case 4:
          adLoadParams = AdsUtil.readParcelable(parcel, header, AdLoadParams.CREATOR);
          break;
        default:
          AdsUtil.skipField(parcel, header);
          break;
      }
    }
    AdsUtil.ensureAtEnd(parcel, i);
    return new QueryInfoRequest(str, str2, adExtrasParcel, adLoadParams);
  }

  @Override
  public final QueryInfoRequest[] newArray(int i) {
    return new QueryInfoRequest[i];
  }
}
