/*
 * Provides the set of supported ad format names: it holds only banner when the signals carry a
 * banner format, and is empty otherwise.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class BannerSetProvider implements AdProvider {
    public final Lazy<AdSignals> adConfigProvider;

    public BannerSetProvider(Lazy<AdSignals> provider4) {
        this.adConfigProvider = provider4;
    }

    @Override
    public final Object get() {
        Set hashSet;
        // The lazy handle must be a ModuleProvider, otherwise this cast throws ClassCastException.
        AdSignals adSignals = ((ModuleProvider) this.adConfigProvider).provide();
        if (adSignals.bannerFormat != null) {
            hashSet = Collections.singleton("banner");
        } else {
            hashSet = Collections.emptySet();
        }
        return Objects.requireNonNull(hashSet, "Cannot return null from a non-@Nullable @Provides method");
    }
}
