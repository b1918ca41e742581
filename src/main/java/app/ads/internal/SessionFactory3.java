package app.ads.internal;

import java.util.Objects;

public final class SessionFactory3 implements Factory {

    public final Provider<String> name;

    /**
     * Only the name provider is kept; the executor comes from the shared holder in create.
     */
    public SessionFactory3(final Provider<NullabilityDefaults> op, final Provider<CustomExecutorService> executorService, final Provider<String> name) { this.name = name; }

    @Override public final Object create() {

        NullabilityDefaults defaults = new NullabilityDefaults();
        CustomExecutorService executor = CustomExecutorHolder.defaultExecutor;
        // Fails with this message if the shared default executor is unset.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String value = ((NameFactory) this.name).provideName();
        return new SessionImpl(defaults, executor, value);
    }
}
