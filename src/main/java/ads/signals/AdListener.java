package ads.signals;

import android.view.View;

/**
 * Hears what happens to a custom-rendered ad (the publisher's view of it): shown, dismissed, and
 * clicked (the view it was rendered into).
 */
public interface AdListener {
    void onAdShown();

    void onAdDismissed();

    /**
     * view is the view the ad was rendered into.
     */
    void onAdClicked(View view);
}
