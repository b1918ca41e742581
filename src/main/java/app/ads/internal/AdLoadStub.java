/*
 * Dispatches ad-load binder transactions to the AdLoadListener held by the CallbackRunner2
 * subclass. Code 1 reports the stored loaded ad, and code 2 unmarshals an AdResponseParcel and
 * reports a load failure built from it.
 */
package app.ads.internal;

import android.os.Parcel;
import app.ads2.AdLoadListener;
import app.binder.base.ParcelUtils;

public abstract class AdLoadStub extends BinderStub implements ServiceCallbacks {
    public AdLoadStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override // app.ads.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // The cast assumes every concrete instance is a CallbackRunner2; any other subclass
            // fails here with a ClassCastException.
            CallbackRunner2 runner = (CallbackRunner2) this;
            AdLoadListener listener = runner.listener;
            if (listener != null) {
                Object ad = runner.value;
                // A null listener or a null stored ad skips the callback, but the reply is still
                // written and true returned.
                if (ad != null) {
                    listener.onAdLoaded(ad);
                }
            }
        } else {
            if (i != 2) {
                return false;
            }
            // The parcel is read before the listener check, so the response is consumed even when
            // no listener is set.
            AdResponseParcel adResponseParcel = ParcelUtils.readParcelable(parcel, AdResponseParcel.CREATOR);
            AdLoadListener listener = ((CallbackRunner2) this).listener;
            if (listener != null) {
                listener.onAdFailedToLoad(adResponseParcel.toMetaInfo());
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
