package app.ads.internal;

/**
 * Module of a rendered ad's component: the presenter that shows the ad and the web view it renders in.
 */
public final class ServiceBinding {
    public final AdLoadListener instance;
    public final AdWebView webView;

    public ServiceBinding(AdLoadListener instance, AdWebView webView) {
        this.instance = instance;
        this.webView = webView;
    }
}
