package app.ads.internal;

import android.content.Context;

/** The SDK constants of the ad store's storage (StorageConfig), fetched through the engine's sdkConstants call (SdkConstantsFactory). */
public final class SdkConstantsImpl implements StorageConfig {
    public final Context context;
    public final ServiceCall serviceCall;

    /**
     * Only stores its arguments; no service call is made at construction.
     */
    public SdkConstantsImpl(Context context, ServiceCall serviceCall) {
        this.context = context;
        this.serviceCall = serviceCall;
    }
}
