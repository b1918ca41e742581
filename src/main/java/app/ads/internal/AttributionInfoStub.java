/*
 * Binder stub for the attribution info interface. asInterface turns an IBinder into an
 * AttributionInfoInterface. dispatchTransaction answers incoming calls by reading the label and
 * entries of the concrete object behind the stub.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStub implements AttributionInfoInterface {
  public AttributionInfoStub() {
    super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  public static AttributionInfoInterface asInterface(IBinder iBinder) {
    AttributionInfoInterface attributionInfo;
    // A null binder yields a null interface rather than an exception.
    if (iBinder == null) {
      attributionInfo = null;
    } else {
      // A binder from the same process returns the local object directly. Any other binder is
      // wrapped in an AttributionInfoProxy that forwards calls across the process boundary.
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
      if (queryLocalInterface instanceof AttributionInfoInterface) {
        attributionInfo = (AttributionInfoInterface) queryLocalInterface;
      } else {
        attributionInfo = new AttributionInfoProxy(iBinder);
      }
    }
    return attributionInfo;
  }

  /**
   * Code 2 replies with the label and code 3 with the entries list. Each reply writes the
   * no-exception marker before the value. Any other code returns false. Both handled cases require
   * this stub to be a ChartDataSet.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    ChartDataSet attributionInfoData;
    switch (code) {
      case 2:
        attributionInfoData = (ChartDataSet) this;
        String str = attributionInfoData.label;
        reply.writeNoException();
        reply.writeString(str);
        return true;
      case 3:
        attributionInfoData = (ChartDataSet) this;
        List<ImageInterface> list = attributionInfoData.entries;
        reply.writeNoException();
        reply.writeList(list);
        return true;
      default:
        return false;
    }
  }
}
