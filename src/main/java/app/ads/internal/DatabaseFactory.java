/*
 * Provider that assembles an AdStore on each get call from its lazy context, executor, options,
 * storage and cache-map sources, plus a new PlaceholderHolder2 and DataQueue.
 */
package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class DatabaseFactory implements AdProvider {
    public final Lazy<Context> context;
    public final Lazy<Executor> executor;
    public final Lazy<Options> optionsProvider;
    public final Lazy<StorageConfig> storageProvider;
    public final Lazy<HashMap<String, AdCache>> mapProvider;

    @Override
    public final Object get() {
        Context contextValue = ((ContextProvider) this.context).getContext();
        Executor executorValue = this.executor.get();
        PlaceholderHolder2 holder = new PlaceholderHolder2();
        Options optionsValue = ((OptionsHolder) this.optionsProvider).provider.get();
        // A null Options from the wrapped provider aborts with NullPointerException before the
        // store is built.
        Objects.requireNonNull(optionsValue, "Cannot return null from a non-@Nullable @Provides method");
        StorageConfig storageConfig = ((SdkConstantsFactory) this.storageProvider).get();
        HashMap<String, AdCache> map = this.mapProvider.get();
        DataQueue queue = new DataQueue();
        return new AdStore(contextValue, executorValue, holder, optionsValue, storageConfig, map, queue);
    }

    /**
     * The holder and queue providers are accepted but not stored; get creates those two objects
     * itself.
     */
    public DatabaseFactory(Lazy<Context> contextFactory, Lazy<Executor> executorProvider, Lazy<PlaceholderHolder2> holderProvider, Lazy<Options> optionsProvider, Lazy<StorageConfig> settingsProvider, Lazy<HashMap<String, AdCache>> adCacheProvider, Lazy<DataQueue> queueProvider) {
        this.context = contextFactory;
        this.executor = executorProvider;
        this.optionsProvider = optionsProvider;
        this.storageProvider = settingsProvider;
        this.mapProvider = adCacheProvider;
    }
}
