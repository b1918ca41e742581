/*
 * Ignores the async input: each apply resolves the handler from the lazy factory and returns its
 * future for the stored request.
 */
package app.ads.internal;

public final class BindingProvider implements AsyncFunction {
    public final Lazy factory;

    public final SignalRequest db;

    public BindingProvider(Lazy provider, SignalRequest str) {
        this.factory = provider;
        this.db = str;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ((SignalRequestHandler) this.factory.get()).handle(this.db);
    }
}
