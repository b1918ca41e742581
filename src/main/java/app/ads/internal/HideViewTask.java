/*
 * Runnable that makes the owner's callback view invisible while still keeping its layout space. It
 * does nothing when no callback is set, and the callback must be a CallbackImpl.
 */
package app.ads.internal;

import android.view.View;

public final class HideViewTask implements Runnable {
    public final CallbackOwner owner;

    public HideViewTask(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Callback2 callback2 = this.owner.callback;
        if (callback2 != null) {
            ((CallbackImpl) callback2).view.setVisibility(View.INVISIBLE);
        }
    }
}
