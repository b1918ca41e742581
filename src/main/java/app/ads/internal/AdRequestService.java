package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of the ad request service (GMS IAdRequestService); its calls are decoded by
 * AdRequestServiceStub straight into AdRequestServiceImpl, so it declares none itself.
 */
public interface AdRequestService extends IInterface {
}
