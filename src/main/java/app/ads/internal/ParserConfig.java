package app.ads.internal;

/**
 * What one ad request asks for: the request parameters, its ad string (if any), the ad unit id and
 * the load options.
 */
public final class ParserConfig {
    /**
     * Both constructors set every final field. settings, host, bitmapLoader and id start null and
     * are set later.
     */
    public final AdLoadParams params;
    public final AdStringRequest request;
    public final String adUnit;
    public final AdOptions options;
    /** The ad size asked for (AdRequestBuilder2's adSize); null for the four-value form. */
    public final AdExtrasParcel adSize;
    /** The request's settings for precaching its ad unit's creatives (ContextActionTask); null unless set. */
    public PrecacheSettings settings;
    /** The request's host details (OverlayPresenter keeps them); null unless set. */
    public HostInfo host;
    /** The image loader the native ad parser is given (MessageParser); null unless set. */
    public BitmapLoader bitmapLoader;
    /** The app-open ad's options (its orientation); null when none were set. */
    public final AdManagerOptions targetingOptions;
    /** The ad format asked for, shared with the builder that made this configuration. */
    public final RequestFormat config;
    /** The request's id, as the overlay's visibility updates report it; null unless set. */
    public String id;
    /** The app event listener set on the request's builder (its extras); null when none was set. */
    public final IAppEventListener appEventListener;

    /**
     * In this form adSize, targetingOptions and appEventListener are null, and config is a fresh
     * RequestFormat that no builder shares.
     */
    public ParserConfig(AdLoadParams params, AdStringRequest request, String adUnit, AdOptions options) {
        this.params = params;
        this.request = request;
        this.adUnit = adUnit;
        this.options = options;
        this.adSize = null;
        this.targetingOptions = null;
        this.config = new RequestFormat();
        this.appEventListener = null;
    }

    /** The configuration an AdRequestBuilder2 builds: its request, ad unit id and ad size (no ad string, no options). */
    public ParserConfig(AdRequestBuilder2 builder) {
        // Values are read once, so later changes to the builder's fields do not reach this
        // configuration. config, though, is the builder's own RequestFormat object, so changes to
        // it show in both.
        this.params = builder.adRequest;
        this.request = null;
        this.adUnit = builder.adUnitId;
        this.options = null;
        this.adSize = builder.adSize;
        this.targetingOptions = builder.targetingOptions;
        this.config = builder.config;
        this.appEventListener = builder.extras;
    }
}
