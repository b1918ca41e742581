/*
 * Creates a QueryInfoGenerator, either by loading a named dynamite module class locally or through
 * a supplied RemoteAdCreator. Both paths wrap the context in an ObjectWrapper and pass the
 * listener and the same fixed integer. The fallback path always yields null.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

public final class SignalGeneratorProvider extends AdCreator {
    public final Context context;
    public final PluginListener config;

    public SignalGeneratorProvider(Context context, PluginListener pluginListener) {
        this.context = context;
        this.config = pluginListener;
    }

    @Override
    public final Object createLocal() {
        QueryInfoGenerator queryInfoGenerator;
        Context context = this.context;
        ObjectWrapper<Context> wrapper = new ObjectWrapper<>(context);
        // A WrappedException, RemoteException or NullPointerException while loading or creating
        // gives a null result instead of being thrown, so callers must handle null.
        try {
            Context context2 = this.context;

            String className = "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl";

            SignalGeneratorConverter factory = SignalGeneratorConverter.FACTORY;

            Object loadedClass = AdsUtil.loadDynamiteModule(context2, className, factory);

            // The loaded object is cast to SignalGeneratorCreator. A ClassCastException is not in
            // the catch list and would propagate.
            queryInfoGenerator =
                    ((SignalGeneratorCreator) loadedClass)
                            .create(wrapper, this.config, 212910000);
        } catch (WrappedException | RemoteException |
                NullPointerException unused) {
            queryInfoGenerator = null;
        }
        return queryInfoGenerator;
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createFromRemote(RemoteAdCreator creator) {
        Context context = this.context;
        ObjectWrapper<Context> wrapper = new ObjectWrapper<>(context);
        // Unlike createLocal, this path does not catch exceptions, so failures from creator.create
        // reach the caller.
        return creator.create(wrapper, this.config, 212910000);
    }
}
