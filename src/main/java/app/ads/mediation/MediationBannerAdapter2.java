package app.ads.mediation;

import android.app.Activity;
import android.view.View;

import ads.legacy.mediation.MediationRequest;
import app.ads.AdSize;

/**
 * A legacy mediation adapter that serves banners: asked for an ad, then for the view showing it.
 */
@Deprecated
public interface MediationBannerAdapter2 {

    /** Requests a banner; the adapter reports to the listener the SDK hands it. */
    void requestBannerAd(Object listener, Activity activity, Object serverParameters, AdSize adSize,
            MediationRequest request, Object networkExtras);

    /** The view of the loaded banner. */
    View getBannerView();
}
