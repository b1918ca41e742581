/*
 * Supplies the app name held by the AdGlobals singleton, and ignores the constructor argument.
 */
package app.ads.internal;

import java.util.Objects;

public final class ApplicationNameProvider implements AdProvider {

    public ApplicationNameProvider(ContextHolder3 instance) {
    }

    @Override
    public Object get() {
        String appName = AdGlobals.instance.appName;
        // A null name fails here with a NullPointerException instead of later in the consumer.
        Objects.requireNonNull(appName, "Cannot return null from a non-@Nullable @Provides method");
        return appName;
    }
}
