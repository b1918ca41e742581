/*
 * Each get returns a new NativeProvider.
 */
package app.ads.internal;

public final class NativeProviderFactory implements AdProvider {
    @Override
    public final Object get() {
        return new NativeProvider();
    }
}
