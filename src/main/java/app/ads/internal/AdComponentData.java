package app.ads.internal;

import android.content.Context;

/**
 * What one ad's event reports are made from: the app context, the user's interactions, the network request
 * settings, the server transaction, the ad unit and the metrics reporter.
 */
public final class AdComponentData {
    /**
     * All fields are final and set only in the constructor, so one instance stays fixed for one
     * ad's reports.
     */
    public final Context context;
    public final NetworkRequestConfig requestConfig;
    public final ConfigHolder configHolder;
    public final AdUnitInfo adUnitInfo;
    public final MetricsReporter metricsReporter;

    /**
     * Only five of the six arguments are kept as fields.
     */
    public AdComponentData(Context context, UserEvents userEvents, NetworkRequestConfig requestConfig,
            ConfigHolder configHolder, AdUnitInfo adUnitInfo, MetricsReporter metricsReporter) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.configHolder = configHolder;
        this.adUnitInfo = adUnitInfo;
        this.metricsReporter = metricsReporter;
    }
}
