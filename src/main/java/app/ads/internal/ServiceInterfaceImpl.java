package app.ads.internal;

import android.os.IBinder;

/** A reward granted in this process: its type (primary) and amount (secondary); not a remote object. */
public final class ServiceInterfaceImpl implements ServiceInterface {
    public final String primary;
    public final int secondary;

    public ServiceInterfaceImpl(String primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public IBinder asBinder() {
        // Null, because this reward is a local object with no binder; callers that need one must
        // allow for null.
        return null;
    }
}
