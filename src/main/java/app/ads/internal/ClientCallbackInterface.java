package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface, so its methods may be called across processes.
 */
public interface ClientCallbackInterface extends IInterface
{
    void onUrlResult(String url);
    void onOpened();
}
