/*
 * Configuration for an interstitial ad with no fields of its own. Its other arguments are
 * forwarded in order to BaseAdConfiguration. The searchLocation string fills the base
 * constructor's requestId slot, so after construction requestId holds that string.
 */
package mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.internal.AdRequestParams;

@ParametersAreNonnullByDefault
public class InterstitialAdConfiguration extends BaseAdConfiguration {
    /**
     * The targeting information is accepted but not passed on to the base configuration.
     */
    public InterstitialAdConfiguration(Context context, String adUnitId,
                                       Bundle serverParams, Bundle extras, boolean isTesting,
                                       Location userTargeting, int adFormat, int adSize, String query,
                                       String searchLocation, AdRequestParams mTargetingInformation
    ) {
        super(context, adUnitId, serverParams, extras, isTesting, userTargeting,
                adFormat, adSize, query, searchLocation);
    }
}
