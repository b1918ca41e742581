/*
 * Receiving side of a binder callback. Transaction code 1 is unpacked into an AdResponseParcel and
 * passed to onEvent.
 */
package app.ads.internal;

import android.os.Parcel;
import app.binder.base.ParcelUtils;

/** Binder stub for the IOnAdInspectorClosedListener interface. */
public abstract class OnAdInspectorClosedListenerStub extends BinderStub implements AdServiceCallback {
public OnAdInspectorClosedListenerStub() {
		super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
		switch (code) {
			case 1:
				onEvent((AdResponseParcel) ParcelUtils.readParcelable(parcel, AdResponseParcel.CREATOR));
				// The no-exception marker is written only after onEvent returns, so the caller
				// sees success only for a handled event.
				reply.writeNoException();
				break;
			// Unknown codes return false to report that the transaction was not handled here.
			default:
				return false;
		}
		return true;
	}
}
