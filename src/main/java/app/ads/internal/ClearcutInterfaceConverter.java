/*
 * Converts a raw IBinder into a ClearcutService using the usual Binder pattern, with a single
 * shared converter instance.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class ClearcutInterfaceConverter implements Transformer {
    public static final Transformer INSTANCE = new ClearcutInterfaceConverter();

    @Override
    public final Object transform(Object obj) {
        IBinder iBinder = (IBinder) obj;
        int i = ClearcutStub.stubVersion;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        // In-process implementations are returned directly; any other binder is wrapped in a proxy
        // that marshals calls.
        if (queryLocalInterface instanceof ClearcutService) {
            return (ClearcutService) queryLocalInterface;
        }
        return new ClearcutServiceProxy(iBinder);
    }
}
