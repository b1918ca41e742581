/*
 * Interstitial overlay variant that adds nothing to BaseOverlayActivity beyond its constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class AdOverlayInterstitial extends BaseOverlayActivity {
    public AdOverlayInterstitial(Activity activity) {
        super(activity);
    }
}
