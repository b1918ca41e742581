package app.ads.internal;

import android.content.Context;

/** What ServiceFactory8 builds: the context, the SDK version, the adapter factory and the shared background executor (AdServiceFactory's 6-value AdService is another, lost class). */
public final class AdService {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final AdapterFactory adapterFactory;
    public final CustomExecutorService executor;

    /**
     * Stores the four values as given and checks none of them for null. The executor is kept by
     * reference, so every holder of this service shares the same one.
     */
    public AdService(Context context, SdkVersionInfo versionInfo, AdapterFactory adapterFactory, CustomExecutorService executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adapterFactory = adapterFactory;
        this.executor = executor;
    }
}
