/*
 * Holds the request, the response and the adapter class name for one mediation adapter, and
 * exposes the request config's error handler.
 */
package app.ads.internal;

public final class AdapterInfo {
    public final AdUnitInfo adResponse;
    public final ConfigHolder adRequest;
    public final String adapterClassName;

    public final ParseErrorHandler getAdConfig() {
        return this.adRequest.config.errorHandler;
    }

    public AdapterInfo(ConfigHolder adRequest, AdUnitInfo adResponse, String adapterClassName) {
        this.adRequest = adRequest;
        this.adResponse = adResponse;
        // A null adapterClassName falls back to a fixed default class name, so this field is never
        // null.
        this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }
}
