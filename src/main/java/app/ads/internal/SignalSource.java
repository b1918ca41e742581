/*
 * Parcelable that carries a view and a map of named views across binders. The constructor unwraps
 * two binders back into the objects. writeToParcel wraps the same two objects in new
 * ObjectWrappers as fields 1 and 2.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/**
 * Parcelable holding a view and a map of named views, passed across binders as object wrappers.
 */
@ParametersAreNonnullByDefault
public final class SignalSource extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignalSource> CREATOR = new BinderPairCreator();
    public final View view;
    /**
     * Weak references, so this map does not keep the named views alive.
     */
    public final Map<String, WeakReference<View>> viewsByName;

    public SignalSource(IBinder viewBinder, IBinder namedViewBinder) {
        // The casts are unchecked at this point; a binder wrapping some other type fails with
        // ClassCastException.
        this.view = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewBinder));
        this.viewsByName =
                (Map) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(namedViewBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the header, and finishVariableData uses it to complete the
        // block after both fields are written.
        int pos = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeBinder(parcel, 1, new ObjectWrapper<>(this.view), false);
        AdsUtil.writeBinder(parcel, 2, new ObjectWrapper<>(this.viewsByName), false);
        AdsUtil.finishVariableData(parcel, pos);
    }
}
