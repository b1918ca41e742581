/*
 * Returns the adapter info's ad config, as a plain Object through get and typed as
 * ParseErrorHandler through getErrorHandler; neither method keeps the result.
 */
package app.ads.internal;

/** Provides the {@link ParseErrorHandler} of an {@link AdapterInfo}. */
public final class ProxyProvider implements AdProvider {
    public final AdapterInfo adapterInfo;

    @Override
    public final Object get() {
        return this.adapterInfo.getAdConfig();
    }

    public final ParseErrorHandler getErrorHandler() {
        return this.adapterInfo.getAdConfig();
    }

    public ProxyProvider(AdapterInfo adapterInfo) {
        this.adapterInfo = adapterInfo;
    }
}
