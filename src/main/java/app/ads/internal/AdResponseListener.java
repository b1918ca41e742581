package app.ads.internal;

import android.os.IInterface;

/** Binder listener of the legacy ad request call (GMS IAdResponseListener); AdRequestServiceStub never calls it. */
public interface AdResponseListener extends IInterface {
}
