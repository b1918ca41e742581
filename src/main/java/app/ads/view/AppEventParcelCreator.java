/*
 * Rebuilds AppEventParcel from a parcel by reading fields by id until the end position given by
 * the object header, then passing them to the constructor.
 */
package app.ads.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class AppEventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        boolean enabled = false;
        IBinder listener = null;
        IBinder binder = null;

        int start = AdsUtil.validateObjectHeader(source);
        while (source.dataPosition() < start) {
            int field = source.readInt();
            // The char cast keeps the low 16 bits of the header as the id; unknown ids are
            // skipped, and absent fields stay false or null.
            switch ((char) field) {
                case 1:
                    enabled = AdsUtil.readBoolean(source, field);
                    break;

                case 2:
                    listener = AdsUtil.readBinder(source, field);
                    break;

                case 3:
                    binder = AdsUtil.readBinder(source, field);
                    break;

                default:
                   AdsUtil.skipField(source, field);
                   break;
            }
        }

        // Checks that reading stopped exactly at the end position from the header.
        AdsUtil.ensureAtEnd(source, start);
        return new AppEventParcel(enabled, listener, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
