/*
 * Decodes incoming binder transactions for an app-open full-screen content callback and forwards
 * them to this object as a ListenerAdapter4. Codes 1, 2 and 4 call onComplete, onEvent and onReset
 * on its delegate when one is set, code 3 unmarshals an AdResponseParcel for the adapter's own
 * onEvent, and code 5 is acknowledged with no other action.
 */
package app.ads.internal;

import android.os.Parcel;

import app.ads2.AdEventHandler;
import app.binder.base.ParcelUtils;

public abstract class AppOpenFullScreenCallbackStub extends BinderStub implements SurfaceOptions {
    public AppOpenFullScreenCallbackStub() {
        // The descriptor string names the interface; the remote side must use the same one for
        // transactions to match.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int i2) {
        int code = i;
        Parcel data = parcel;
        if (code == 1) {
            AdEventHandler adEventHandler = ((ListenerAdapter4) this).delegate;
            if (adEventHandler != null) {
                adEventHandler.onComplete();
            }
        } else if (code == 2) {
            AdEventHandler adEventHandler2 = ((ListenerAdapter4) this).delegate;
            if (adEventHandler2 != null) {
                adEventHandler2.onEvent();
            }
        } else if (code == 3) {
            ((ListenerAdapter4) this).onEvent(ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
        } else if (code == 4) {
            AdEventHandler adEventHandler3 = ((ListenerAdapter4) this).delegate;
            if (adEventHandler3 != null) {
                adEventHandler3.onReset();
            }
        } else if (code != 5) {
            // Codes outside 1 to 5 return false without writing any reply.
            return false;
        } else {
            ListenerAdapter4 adapter = (ListenerAdapter4) this;
        }
        // Each handled code writes a no-exception header, so the remote caller sees success even
        // when no delegate is set.
        reply.writeNoException();
        return true;
    }
}
