/*
 * Runnable that, when its owner has a callback, starts that callback's updater and then posts a
 * surface-created task to the shared handler.
 */
package app.ads.internal;

import ads.dialog.AdAvailability;

public final class DeferredPoster implements Runnable {
    public final CallbackOwner owner;

    public DeferredPoster(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Callback2 callback2 = owner.callback;
        // Without a callback, run does nothing.
        if (null != callback2) {
            CallbackImpl callbackImpl = (CallbackImpl) callback2;
            callbackImpl.updater.start();
            AdAvailability.handler.post(new SurfaceCreatedTask(callbackImpl));
        }
    }
}
