package app.ads.internal;

import android.content.Context;

import ads.signals.ServiceLocator;

/**
 * A task that hands the context, version name, ad unit and settings to the creative manager of the
 * {@link ServiceLocator} for precaching.
 */
public final class ContextActionTask implements Task {

    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final AdUnitInfo adSizeConfig;
    public final ParserConfig requestConfig;

    public ContextActionTask(
            Context context,
            SdkVersionInfo gameIdConfig,
            AdUnitInfo adSizeConfig,
            ParserConfig requestConfig) {
        this.context = context;
        this.versionInfo = gameIdConfig;
        this.adSizeConfig = adSizeConfig;
        this.requestConfig = requestConfig;
    }

    /**
     * Fields are read when the task runs, not when it is built. A null field, or a null adUnitId,
     * throws NullPointerException here.
     */
    @Override
    public final void run() {
        Context context = this.context;
        SdkVersionInfo gameIdConfig = this.versionInfo;
        AdUnitInfo adSizeConfig = this.adSizeConfig;
        ParserConfig requestConfig = this.requestConfig;
        ServiceLocator.creativeManager.preparePrecache(context, gameIdConfig.versionName, adSizeConfig.adUnitId.toString(), requestConfig.settings);
    }
}
