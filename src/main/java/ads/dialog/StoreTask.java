/*
 * A deferred task that resolves a store path from a name when it is built, then writes its key
 * into that KeyValueStore when executed.
 */
package ads.dialog;

import android.content.Context;

import ads.signals.ServiceLocator;
import app.ads.internal.KeyValueStore;

public final class StoreTask extends DeferredTask
{
    public final KeyValueStore store;
    public final String key;

    public StoreTask(Context context, String name, String key)
    {
        // The path is resolved in the constructor, so the locator's navigation handler must be
        // ready when the task is created.
        String path = ServiceLocator.instance.navigationHandler.resolvePath(context, name);
        this.store = new KeyValueStore(path);
        this.key = key;
    }

    @Override
    public final void execute()
    {
        this.store.put(this.key);
    }
}
