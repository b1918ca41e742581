package app.ads.internal;

import ads.util.AdsUtil;

/**
 * When loading an engine failed, the loader goes back to its starting state so the next request
 * loads again.
 */
public final class EngineFailureCallback implements ResourceHolder.FailureCallback {
    public final LazyAdLoader owner;
    public final EngineHandle handle;

    public EngineFailureCallback(LazyAdLoader owner, EngineHandle handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void onFailure() {
        synchronized (owner.lock) {
            AdsUtil.logDebug("Failed loading the JS engine.");
            // Written under owner.lock so that code holding the same lock sees the reset.
            owner.loadState = 1;
        }
    }
}
