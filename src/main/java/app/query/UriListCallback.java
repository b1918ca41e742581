/*
 * Adapts a future callback to a listener: a successful URI is sent as a one-element list, and a
 * failure is sent as a text message.
 */
package app.query;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

import ads.util.AdsUtil;
import app.ads.internal.Callback;

/**
 * Forwards a resolved URI or an error to a {@link app.ads.internal.UriListCallback}.
 */
public final class UriListCallback implements Callback {
    public final app.ads.internal.UriListCallback listener;

    public UriListCallback(app.ads.internal.UriListCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(@Nonnull Object result) {
        // The result must be a Uri; anything else throws ClassCastException before the listener is
        // called.
        Uri uri = (Uri) result;
        try {
            listener.onUris(Collections.singletonList(uri));
        } catch (RemoteException exception) {
            AdsUtil.logError("", exception);
        }
    }

    @Override
    public final void onFailure(Throwable exc) {
        try {
            // A throwable without a message yields "Internal error: null"; on both paths a
            // RemoteException is only logged.
            listener.onMessage("Internal error: " + exc.getMessage());
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
        }
    }
}
