package app.ads.internal;

import android.view.View;

import ads.signals.AdSignalsListener;

public final class AdClickListener implements AdSignalsListener {
   public final AdRequest adOwner;

    public AdClickListener(AdRequest adOwner) {
        this.adOwner = adOwner;
    }

    @Override
    public final void notifyAdClicked() {
        this.adOwner.getClickListeners().forEach(AdClickListener2::onAdClicked);
    }

    @Override
    public final void notifyAdEvents() {
        this.adOwner.getDisplayTask().onStop();
        this.adOwner.getCleanupTask().onStop();
    }

    @Override
    public final void trackView(View view) {
    }
}
