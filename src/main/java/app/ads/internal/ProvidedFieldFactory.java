/*
 * Provider that returns the anchorView of the given AdViewParams, read again on every call to get.
 */
package app.ads.internal;

public final class ProvidedFieldFactory implements AdProvider {
    public final AdViewParams delegate;

    @Override // app.ads.internal.AdProvider
    public final Object get() {
        return this.delegate.anchorView;
    }

    public ProvidedFieldFactory(AdViewParams delegate) {
        this.delegate = delegate;
    }
}
