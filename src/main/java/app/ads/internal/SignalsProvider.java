/*
 * Returns the result future of the binding's current web view, or null while the binding has none.
 */
package app.ads.internal;

public final class SignalsProvider implements AdProvider {
    public final ServiceBinding provider;

    @Override
    public final Object get() {
        AdWebView adWebView = this.provider.webView;
        return adWebView == null ? null : adWebView.getResultFuture();
    }

    public SignalsProvider(ServiceBinding binding) {
        this.provider = binding;
    }
}
