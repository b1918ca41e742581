/*
 * Converts an IBinder into an OfflineUtilsCreator. A null input gives null. A binder whose local
 * interface already implements OfflineUtilsCreator gives that object. Any other binder is wrapped
 * in an OfflineUtilsProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class OfflineUtilsConverter implements Transformer {
    /**
     * Shared instance; the converter keeps no state between calls.
     */
    public static final Transformer FACTORY = new OfflineUtilsConverter();

    @Override
    public final Object transform(Object obj) {
        int stubCode = android.os.Build.VERSION.SDK_INT;
        OfflineUtilsCreator offlineUtils;
        if (obj == null) {
            offlineUtils = null;
        } else {
            // queryLocalInterface returns non-null only for a binder in this process, so
            // same-process callers skip the proxy.
            IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
            if (queryLocalInterface instanceof OfflineUtilsCreator) {
                offlineUtils = (OfflineUtilsCreator) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy((IBinder) obj);
            }
        }
        return offlineUtils;
    }
}
