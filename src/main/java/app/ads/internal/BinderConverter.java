/*
 * Turns a raw binder object into an overlay-creator interface. It returns the in-process
 * implementation when the binder has one, and otherwise wraps the binder in a proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderConverter implements Transformer {
    public static final Transformer INSTANCE = new BinderConverter();

    @Override
    public final Object transform(Object obj) {
        int stubValue = android.os.Build.VERSION.SDK_INT;
        if (obj != null) {
            // A null or foreign result from the local lookup falls through to the proxy. A
            // non-IBinder argument fails with ClassCastException.
            IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            return queryLocalInterface instanceof AdOverlayCreator ? (AdOverlayCreator) queryLocalInterface : new OverlayCreatorProxy((IBinder) obj);
        }
        return null;
    }
}
