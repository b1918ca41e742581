/*
 * Each get() asks both Lazy suppliers for their values and builds a new AdResult from the session
 * store and the executor, so every call returns a separate object.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ProducerFactory2 implements AdProvider {

    public final Lazy<SessionStore> mainThreadSupplier;

    public final Lazy<Executor> executorSupplier;

    public ProducerFactory2(Lazy<SessionStore> mainThreadSupplier, Lazy<Executor> executorSupplier) {
        super();
        this.mainThreadSupplier = mainThreadSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        SessionStore sessionStore = mainThreadSupplier.get();
        Executor executor = executorSupplier.get();
        return new AdResult<>(sessionStore, executor);
    }
}
