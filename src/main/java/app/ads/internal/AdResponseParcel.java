/*
 * Parcelable status record holding a code, name, id, an optional parent of the same type and an
 * optional binder. toStatusInfo and toMetaInfo turn it into an AdError or ResponseChunk. Both keep
 * only one level of parent: they copy its code, name and id, so any parent of the parent is lost.
 * writeToParcel writes the five fields under ids 1 to 5 inside one variable-length block.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.ads2.AdError;
import app.ads2.ResponseChunk;
import app.ads2.ResponseInfoHolder;
import app.parcel.base.AbstractSafeParcelable;

public final class AdResponseParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new StatusCreator();

    public final int code;
    public final String name;
    public final String id;
    /**
     * Not final, unlike the other fields, so the parent link and binder can be replaced after
     * construction; both may be null.
     */
    public AdResponseParcel parent;
    public IBinder binder;

    public AdResponseParcel(int code, String name, String id, AdResponseParcel parent, IBinder binder) {
        this.code = code;
        this.name = name;
        this.id = id;
        this.parent = parent;
        this.binder = binder;
    }

    public final AdError toStatusInfo() {
        AdResponseParcel wrapped = parent;
        return new AdError(code, name, id, wrapped == null ? null
            : new AdError(wrapped.code, wrapped.name, wrapped.id));
    }

    /**
     * The ResponseChunk gets the flattened parent plus a ResponseInfo built from the binder, or
     * null for each when parent or binder is null.
     */
    public final ResponseChunk toMetaInfo() {
        AdError classParcel = null;
        AdResponseParcel classParcel2 = parent;
        if (classParcel2 != null) {
            classParcel = new AdError(classParcel2.code, classParcel2.name, classParcel2.id);
        }

        int code = this.code;
        String name = this.name;
        String id = this.id;
        IBinder binder = this.binder;
        ResponseInfo queryLocalInterface;
        if (binder == null) {
            queryLocalInterface = null;
        } else {
            // An in-process binder answers queryLocalInterface with its own ResponseInfo, which is
            // used directly; a remote binder returns something else, so it is wrapped in a
            // ResponseInfoProxy instead.
            IInterface queryLocalInterface2 = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface2 instanceof ResponseInfo) {
                queryLocalInterface = (ResponseInfo) queryLocalInterface2;
            } else {
                queryLocalInterface = new ResponseInfoProxy(binder);
            }
        }

        return new ResponseChunk(code, name, id, classParcel, queryLocalInterface != null ? new ResponseInfoHolder(queryLocalInterface) : null);
    }


    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The value returned by beginVariableData must be passed to finishVariableData once every
        // field has been written.
        int n2 = AdsUtil.beginVariableData(parcel, 20293);
        int n3 = this.code;
        // Field 1, the code, is written as two raw ints rather than through a helper.
        parcel.writeInt(262145);
        parcel.writeInt(n3);
        AdsUtil.writeString(parcel, 2, this.name, false);
        AdsUtil.writeString(parcel, 3, this.id, false);
        // The parent is written recursively under id 4 with the same flags.
        AdsUtil.writeParcelable(parcel, 4, this.parent, n, false);
        AdsUtil.writeBinder(parcel, 5, this.binder, false);
        AdsUtil.finishVariableData(parcel, n2);
    }
}
