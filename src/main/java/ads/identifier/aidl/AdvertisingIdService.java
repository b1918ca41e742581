package ads.identifier.aidl;

import android.os.IInterface;
import android.os.RemoteException;

// Defines advertising ID service interface for Google Play Services client

public interface AdvertisingIdService extends IInterface {

    /**
     * Returns the string the remote service sends back, which may be null.
     */
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    /**
     * The proxy does not send the argument, so the remote side receives the same value whatever is
     * passed.
     */
    boolean setLimitAdTracking(boolean isLimitAdTrackingEnabled) throws RemoteException;
}
