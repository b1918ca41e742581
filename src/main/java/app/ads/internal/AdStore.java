package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** The store of cached ads: built from the context, executor, options, storage config, the caches by key and its queue. */
public final class AdStore {
    public final Context context;
    public final Executor executor;
    public final PlaceholderHolder2 holder;
    public final Options options;
    public final StorageConfig storageConfig;
    public final HashMap<String, AdCache> caches;
    public final DataQueue queue;

    /**
     * Stores every argument as given. The caches map is kept, not copied, so changes made by its
     * owner show up here.
     */
    public AdStore(Context context, Executor executor, PlaceholderHolder2 holder, Options options,
            StorageConfig storageConfig, HashMap<String, AdCache> caches, DataQueue queue) {
        this.context = context;
        this.executor = executor;
        this.holder = holder;
        this.options = options;
        this.storageConfig = storageConfig;
        this.caches = caches;
        this.queue = queue;
    }
}
