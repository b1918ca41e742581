/*
 * Binder interface with close, error-message and ad-response callbacks for an overlay.
 */
package app.ads.internal;

import android.os.IInterface;

public interface OverlayClient extends IInterface {
    void onClose();

    void onError(String message);

    void onResponse(AdResponseParcel response);
}
