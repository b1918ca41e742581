/*
 * Provider that resolves the lazy AdWebView on every get and wraps it in a new LifecycleForwarder.
 */
package app.ads.internal;

public final class HolderProvider implements app.ads.internal.AdProvider {
    public final app.ads.internal.Lazy<app.ads.internal.AdWebView> provider;
    
    public HolderProvider(app.ads.internal.Lazy<app.ads.internal.AdWebView> provider)
    {
        this.provider = provider;
        return;
    }
    
    @Override
    public final Object get()
    {
        app.ads.internal.AdWebView webView = this.provider.get();
        return new app.ads.internal.LifecycleForwarder(webView);
    }
}
