/*
 * Holds a context, version info, ad unit info and parser config given at construction, and on
 * onDone passes them to the shared creative manager's preparePrecache call.
 */
package app.ads.internal;

import android.content.Context;
import ads.signals.ServiceLocator;

public final class AdTaskRunner implements Resettable {
    public final Context context;
    public final SdkVersionInfo adConfig;
    public final AdUnitInfo adRequest;
    public final ParserConfig adSignals;

    public AdTaskRunner(Context context, SdkVersionInfo adConfig,
                        AdUnitInfo adRequest, ParserConfig adSignals) {
        super();

        this.context = context;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        this.adSignals = adSignals;
    }

    @Override
    public final void onDone() {
        // Only parts of the held objects go on: the version name, the ad unit id as a string and
        // the settings of the parser config.
        Context context = this.context;
        SdkVersionInfo adConfig = this.adConfig;
        AdUnitInfo adRequest = this.adRequest;
        ParserConfig adSignals = this.adSignals;
        // A null adConfig, adRequest, adUnitId or adSignals throws NullPointerException here.
        ServiceLocator.creativeManager.preparePrecache(context, adConfig.versionName, adRequest.adUnitId.toString(), adSignals.settings);
    }
}
