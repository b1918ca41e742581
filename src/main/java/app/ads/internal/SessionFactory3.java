/*
 * Creates a new SessionImpl on each get() from fresh NullabilityDefaults, the shared default
 * executor and the lazily resolved name, and ignores the first two constructor arguments.
 */
package app.ads.internal;

import java.util.Objects;

public final class SessionFactory3 implements Lazy {

    public final Lazy<String> name;

    public SessionFactory3(final Lazy<NullabilityDefaults> op, final Lazy<CustomExecutorService> executorService, final Lazy<String> name) { this.name = name; }

    @Override public final Object get() {

        NullabilityDefaults defaults = new NullabilityDefaults();
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        // A missing default executor fails here with a NullPointerException, before the name
        // provider is touched.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String value = this.name.get();
        return new SessionImpl(defaults, executor, value);
    }
}
