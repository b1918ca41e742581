/*
 * Provides a path string that the global service locator's navigation handler resolves from the
 * holder's context and its configured version name.
 */
package app.ads.internal;

import java.util.Objects;

import ads.signals.ServiceLocator;

public final class StringProvider implements AdProvider {
    public final ContextHolder3 holder;

    public StringProvider(ContextHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ContextHolder3 holder = this.holder;
        Objects.requireNonNull(holder);
        // A null result from the resolver fails with NullPointerException instead of being passed
        // on.
        return Objects.requireNonNull(ServiceLocator.instance.navigationHandler.resolvePath(holder.context, holder.config.versionName), "Cannot return null from a non-@Nullable @Provides method");
    }
}
