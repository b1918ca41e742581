package app.ads.internal;

/** An ad component whose ad is rendered in a web view: the provider of the binder that wires and loads that web view; set by its users. */
public abstract class AdComponentImpl extends AdComponent {
    /**
     * Null until a user sets it. The class never assigns it.
     */
    public Lazy<AdViewBinder> webViewLoaderProvider;
}
