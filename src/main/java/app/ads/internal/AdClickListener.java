/*
 * Bridges ad signal callbacks to an AdRequest: being shown notifies every registered click
 * listener through onAdClicked, and dismissal stops the request's display and cleanup tasks.
 */
package app.ads.internal;

import android.view.View;

import ads.signals.AdListener;

public final class AdClickListener implements AdListener {
   public final AdRequest adOwner;

    public AdClickListener(AdRequest adOwner) {
        this.adOwner = adOwner;
    }

    @Override
    public final void onAdShown() {
        this.adOwner.getClickListeners().forEach(AdClickListener2::onAdClicked);
    }

    @Override
    public final void onAdDismissed() {
        // The display task is stopped before the cleanup task.
        this.adOwner.getDisplayTask().onStop();
        this.adOwner.getCleanupTask().onStop();
    }

    @Override
    public final void onAdClicked(View view) {
    }
}
