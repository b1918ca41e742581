package app.ads.internal;

import java.util.Objects;

/**
 * Provider of the SDK version info held by the app module.
 */
public final class NetworkSource implements Lazy<SdkVersionInfo> {
    public final ContextHolder3 module;

    public NetworkSource(ContextHolder3 module) {
        this.module = module;
    }

    @Override
    public SdkVersionInfo get() {
        return getVersionInfo();
    }

    public final SdkVersionInfo getVersionInfo() {
        // Throws NullPointerException when the module has no config, so null is never handed on
        // into the graph.
        return Objects.requireNonNull(module.config, "Cannot return null from a non-@Nullable @Provides method");
    }
}
