/*
 * Reads BooleanBinderParcel fields by id until the header's end position and builds the object
 * from them.
 */
package app.ads.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        boolean enabled = false;
        IBinder binder = null;

        int header = AdsUtil.validateObjectHeader(source);
        while (source.dataPosition() < header) {
            int field = source.readInt();
            // Only the low 16 bits, kept by the char cast, pick the field; ids other than 1 and 2
            // are skipped, and missing fields default to false and null.
            switch ((char) field) {
                case 1:
                    enabled = AdsUtil.readBoolean(source, field);
                    break;

                case 2:
                    binder = AdsUtil.readBinder(source, field);
                    break;

                default:
                    AdsUtil.skipField(source, field);
                    break;
            }
        }

        // Checks that the loop stopped at that end position.
        AdsUtil.ensureAtEnd(source, header);
        return new BooleanBinderParcel(enabled, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BooleanBinderParcel[size];
    }
}
