package app.ads.internal;

import java.util.Objects;

public final class ProvidedValueFactory implements AdProvider<FlagHolder> {
    public final Lazy<FlagSource> provider;

    public ProvidedValueFactory(JsonConfigPair jsonConfigPair, Lazy<FlagSource> provider) {
        this.provider = provider;
    }

    @Override
    public final FlagHolder get() {
        FlagSource flagSource = provider.get();
        Objects.requireNonNull(flagSource, "Cannot return null from a non-@Nullable @Provides method");
        return flagSource;
    }
}
