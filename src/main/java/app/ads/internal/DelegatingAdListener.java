/*
 * Forwards shown, dismissed and clicked callbacks to a replaceable delegate, dropping them while
 * the delegate is null.
 */
package app.ads.internal;

import ads.signals.AdListener;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingAdListener implements AdListener {
    /**
     * The field is public but guarded by this. Assign it inside synchronized(listener) so the
     * write pairs with the synchronized callbacks.
     */
    @GuardedBy("this")
    public AdListener delegate;

    @Override
    public final synchronized void onAdShown() {
        if (this.delegate != null) {
            this.delegate.onAdShown();
        }
    }

    @Override
    public final synchronized void onAdDismissed() {
        if (this.delegate != null) {
            this.delegate.onAdDismissed();
        }
    }

    @Override
    public final synchronized void onAdClicked(View view) {
        if (this.delegate != null) {
            this.delegate.onAdClicked(view);
        }
    }
}
