/*
 * Builds a StorageConfig in several steps. It gets the context from the lazy provider and asks the
 * global ServiceLocator for a service loader. It then wraps a ServiceCall for the getSdkConstants
 * method, with the same JSON serializer passed for both converter arguments, inside an
 * SdkConstantsImpl.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.ServiceLocator;

public final class SdkConstantsFactory implements AdProvider<StorageConfig> {
    public final Lazy<Context> contentAdsFactory;

    @Override
    public final StorageConfig get() {
        // The cast requires the Lazy to be a ContextProvider; any other implementation throws
        // ClassCastException here.
        Context context = ((ContextProvider) contentAdsFactory).getContext();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        ServiceResult serviceResult = serviceLocator.parser.getService(context, SdkVersionInfo.createDefault());
        JsonObjectSerializer jsonConverter = JsonSerializers.serializer;
        LazyAdLoader loader = serviceResult.loader;
        ServiceResult callResult = serviceLocator.parser.getService(context, SdkVersionInfo.createDefault());
        ServiceCall serviceCall = new ServiceCall<>(callResult.loader, "google.afma.sdkConstants.getSdkConstants", jsonConverter, jsonConverter);

        return new SdkConstantsImpl(context, serviceCall);
    }

    public SdkConstantsFactory(Lazy<Context> contextProvider) {
        this.contentAdsFactory = contextProvider;
    }
}
