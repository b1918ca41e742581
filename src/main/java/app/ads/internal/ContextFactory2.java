/*
 * Supplies a new ContextHolder around the Context from the injected provider on each get call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextFactory2 implements AdProvider {
    public final Lazy<Context> contextProvider;

    public ContextFactory2(Lazy<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(contextProvider.get());
    }
}
