package app.ads.internal;

/**
 * What one ad request asks for: the request parameters, its ad string (if any), the ad unit id and
 * the load options.
 */
public final class ParserConfig {
    public final AdLoadParams params;
    public final AdStringRequest request;
    public final String adUnit;
    public final AdOptions options;

    public ParserConfig(AdLoadParams params, AdStringRequest request, String adUnit, AdOptions options) {
        this.params = params;
        this.request = request;
        this.adUnit = adUnit;
        this.options = options;
    }
}
