package app.ads.internal;

import java.util.Objects;

public final class ProvidedValueFactory implements AdProvider<FlagHolder> {
    public final Provider4<FlagSource> provider;

    public ProvidedValueFactory(JsonConfigPair jsonConfigPair, Provider4<FlagSource> provider) {
        this.provider = provider;
    }

    @Override
    public final FlagHolder get() {
        FlagSource flagSource = provider.get();
        Objects.requireNonNull(flagSource, "Cannot return null from a non-@Nullable @Provides method");
        return flagSource;
    }
}
