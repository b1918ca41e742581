package ads.identifier.aidl;

import android.os.Binder;
import android.os.IInterface;

// Base binder stub for the advertising ID service

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

    /**
     * Holds transaction code zero, which Binder never uses for a user method.
     */
    public static final int DEFAULT_TRANSACTION;

    static {
        DEFAULT_TRANSACTION = 0;
    }
}
