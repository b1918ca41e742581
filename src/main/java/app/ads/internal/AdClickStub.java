/*
 * Forwards ad-click notifications to an AdClickListener2. Both a binder transaction with code 1
 * and a direct onClick call end in the same onAdClicked call.
 */
package app.ads.internal;

import android.os.Parcel;

public final class AdClickStub extends BinderStub implements AdClickCallback {
    public final AdClickListener2 listener;

    public AdClickStub(AdClickListener2 listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override // app.ads.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled: it notifies the listener, writes an exception-free reply and
        // returns true, while every other code returns false.
        if (i == 1) {
            this.listener.onAdClicked();
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    @Override // app.ads.internal.AdClickCallback
    public final void onClick() {
        this.listener.onAdClicked();
    }
}
