/*
 * On each get, builds a new Scheduler around a SignalsCreator made from the holder's context and
 * config; nothing is cached between calls.
 */
package app.ads.internal;

import ads.signals.SignalsCreator;

public final class LazySupplier implements AdProvider {
    public final ContextHolder3 contextHolder;

    public LazySupplier(ContextHolder3 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        ContextHolder3 contextHolder = this.contextHolder;
        return new Scheduler(new SignalsCreator(contextHolder.context, contextHolder.config));
    }
}
