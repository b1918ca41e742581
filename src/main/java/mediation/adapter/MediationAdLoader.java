/*
 * Generic loader contract parameterised by an ad type and a callback type, where createAdCallback
 * maps an ad of the first type to a non-null callback of the second.
 */
package mediation.adapter;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads2.AdError;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    void loadAd(@RecentlyNonNull AdError adUnitDescriptor);

    @RecentlyNonNull
    MediationAdCallbackT createAdCallback(@RecentlyNonNull MediationAdT mediationAd);

    @Deprecated
    void onLoadError(@RecentlyNonNull String errorMessage);

}
