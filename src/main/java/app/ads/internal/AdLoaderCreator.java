/*
 * Supplies a native ad loader builder through AdCreator's three paths: the remote creator, the
 * local creator that AdLoaderConfig holds, or a fallback that only logs and returns a
 * FallbackAdLoader. Every path uses the same context, ad unit id and adapter creator the
 * constructor fixes.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

/** Ad loader builder creation (native ads) with remote, local and fallback paths, like the ad manager creators. */
public final class AdLoaderCreator extends AdCreator {
    public final AdLoaderConfig factory;
    public final Context context;
    public final String adUnitId;
    public final PluginListener adapterCreator;

    public AdLoaderCreator(AdLoaderConfig factory, Context context, String adUnitId, PluginListener adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        // Reports the fallback under the format name native_ad before handing back the fallback
        // loader.
        AdLoaderConfig.reportFallback(context, "native_ad");
        return new FallbackAdLoader();
    }

    @Override
    public final Object createFromRemote(RemoteAdCreator remoteCreator) {
        // The context crosses the binder wrapped in an ObjectWrapper. The number 212910000 fills
        // the client version parameter.
        return remoteCreator.createAdLoaderBuilder(new ObjectWrapper<>(context), adUnitId, adapterCreator, 212910000);
    }

    @Override
    public final Object createLocal() {
        // The local path calls AdLoaderConfig's local creator directly with the unwrapped context
        // and no client version.
        return factory.localCreator.createAdLoaderBuilder(context, adUnitId, adapterCreator);
    }
}
