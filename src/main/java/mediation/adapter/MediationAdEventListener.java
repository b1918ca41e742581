package mediation.adapter;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdError;
import app.ad.presenter.AdUnitDescriptor;

/**
 * Listener for the full load-and-show lifecycle of a mediated ad.
 */
public interface MediationAdEventListener extends AdEventListener {
    void onAdLoaded();

    /**
     * @param errorMessage Contains the reason for the failure.
     */
    @Deprecated
    void onAdFailed(@RecentlyNonNull String errorMessage);

    void onAdShown(@RecentlyNonNull AdUnitDescriptor adUnitDescriptor);

    /**
     * Separate from onAdLoaded; the interface does not define the order between them.
     */
    void onAdReady();

    /**
     * @param adError Contains a reason for the failure.
     */
    void onAdFailedToLoad(@RecentlyNonNull AdError adError);
}
