/*
 * Resolves the context, executor and AdComponentFactory2 lazily and builds a new ServiceImpl from
 * them on each get call. Two calls therefore return two distinct ServiceImpl objects.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider3 implements AdProvider {
    public final Lazy<Context> context;
    public final Lazy<Executor> executor;
    public final Lazy<AdComponentFactory2> settings;

    public ServiceProvider3(Lazy<Context> context, Lazy<Executor> executor, Lazy<AdComponentFactory2> settings) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
    }

    @Override
    public Object get() {
        return new ServiceImpl(this.context.get(), this.executor.get(), this.settings.get());
    }
}
