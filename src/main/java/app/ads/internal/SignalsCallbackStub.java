/*
 * Decodes incoming binder transactions for the signals callback and forwards them to
 * SignalsCallbackImpl, which every instance is cast to. Codes 1 and 2 carry a string. Code 3
 * carries an AdResponseParcel whose name is recorded as an error before the collected signals are
 * delivered.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.os.Parcel;

import org.json.JSONException;

/**
 * Binder stub of the signals callback; transactions are handled by {@link SignalsCallbackImpl}.
 */
public abstract class SignalsCallbackStub extends BinderStub implements MessageCallback2 {

    public SignalsCallbackStub() { super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback"); }

    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int val) {

        switch (code) {
            case 1: {

                ((SignalsCallbackImpl) this).onMessage(data.readString());
                break;
            }

            case 2: {

                ((SignalsCallbackImpl) this).onError(data.readString());
                break;
            }

            case 3: {

                AdResponseParcel response = ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR);
                SignalsCallbackImpl callback = (SignalsCallbackImpl) this;
                synchronized (callback) {

                    // This runs under the callback's lock, and once signalDelivered is set, later
                    // code 3 calls change nothing.
                    if (!callback.signalDelivered) {

                        try {

                            callback.signals.put("signal_error", response.name);
                        }
                        catch (JSONException e) {

                            // the signals are delivered without the error entry
                        }
                        callback.callbackToNotify.setValue(callback.signals);
                        callback.signalDelivered = true;
                    }
                }
                break;
            }

            // Unknown codes return false without touching the reply.
            default: { return false; }
        }
        // Only handled codes reach this point and mark the reply as successful.
        reply.writeNoException();
        return true;
    }
}
