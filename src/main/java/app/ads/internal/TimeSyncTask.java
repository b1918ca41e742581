/*
 * Task that fetches a string from a reflected static method, parses it into two longs and stores
 * them on the CipherInput message held by its builder. The constructor passes the holder, two
 * fixed strings, the config, the index and 51 to CachedTask, which supplies the method and builder
 * used in execute.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class TimeSyncTask extends app.ads.internal.CachedTask {
    
    public TimeSyncTask(app.ads.internal.TaskHolder holder, app.ads.internal.EventBuilder config, int index)
    {
        super(holder, "ndVhCB+sWGgqIe8b9peKP8s+y2WgklaVUDfB4E/HtWU1F8E3c9a5F3dEE4kLWKNz", "wMCSaYnfq2Dz9Q1dJzmnvsvh0TJ2T4BwbHZjoGKYbKU=", config, index, 51);
        return;
    }
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException
    {
        // Locking on the builder keeps the two setters from interleaving with other tasks that
        // update the same builder.
        synchronized (this.builder) {
            // Invokes with a null receiver, so the method must be static. Reflection failures
            // propagate, and a non-String result throws ClassCastException.
            String result = (String) this.method.invoke(null);
            app.ads.internal.LongPairRecord values = new app.ads.internal.LongPairRecord(result);
            app.ads.internal.BaseBuilder builder = this.builder;
            long firstValue = values.first;
            // Copy the message before changing it when it was already built.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            app.ads.internal.CipherInput.setFirst((app.ads.internal.CipherInput) builder.instance, firstValue);
            app.ads.internal.BaseBuilder secondBuilder = this.builder;
            long secondValue = values.second;
            // The same guard is repeated before the second setter. Both values therefore land on
            // an unbuilt message, whatever the state after the first.
            if (secondBuilder.isBuilt) {
                secondBuilder.copyOnWrite();
                secondBuilder.isBuilt = false;
            }
            app.ads.internal.CipherInput.setSecond((app.ads.internal.CipherInput) secondBuilder.instance, secondValue);
        }
        return;
    }
}
