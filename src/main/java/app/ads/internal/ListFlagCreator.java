/*
 * Parcelable creator that rebuilds a ListFlagData from a field-tagged parcel: the object header
 * gives the end offset, then field headers are read until that offset, with field 2 kept as a
 * boolean and field 3 as a string list.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListFlagCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = AdsUtil.validateObjectHeader(parcel);
        // Defaults left in place when a field is absent: false and null; if a field id repeats,
        // the later value wins.
        boolean flag = false;
        ArrayList<String> list = null;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header)
            {
                case 2:
                    flag = AdsUtil.readBoolean(parcel, header);
                    break;
                case 3:
                    list = AdsUtil.readStringList(parcel, header);
                    break;

                default:
                    // Skipping moves past the unknown field's data so the loop lands on the next
                    // header.
                    AdsUtil.skipField(parcel, header);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new ListFlagData(flag, list);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ListFlagData[i];
    }
}
