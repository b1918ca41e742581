/*
 * Gets a FlagHolder from a lazy provider, so it can be injected as a dependency.
 */
package app.ads.internal;

import java.util.Objects;

public final class ProvidedValueFactory implements AdProvider<FlagHolder> {
    public final Lazy<FlagHolder> provider;

    public ProvidedValueFactory(JsonConfigPair jsonConfigPair, Lazy<FlagHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final FlagHolder get() {
        // Goes to the lazy provider on every call. A null result throws NullPointerException with
        // the given message instead of being returned.
        FlagHolder flagSource = provider.get();
        Objects.requireNonNull(flagSource, "Cannot return null from a non-@Nullable @Provides method");
        return flagSource;
    }
}
