package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

/** The ads SDK's view of the measurement proxy (IAppMeasurementProxy) that AppMeasurementProxyStub serves. */
public interface ServiceCallbacks2 extends IInterface {

    void onBundleReceived(Bundle bundle);

    /** The app instance id, or null while the service does not know it. */
    String getSessionId();
}
