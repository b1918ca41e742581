/*
 * Provider that returns a new AppSettings on every get call.
 */
package app.ads.internal;

public final class SimpleProviderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new AppSettings();
    }
}
