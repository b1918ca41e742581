package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Keeps the outcome of an active view update sent to the JS engine; a failure is logged.
 */
public final class ResultHolder implements Callback<Object> {
    /**
     * Null until onSuccess runs; a failure leaves it null and fills failure instead.
     */
    public Object result;
    public Throwable failure;

    @Override
    public final void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The failure is kept after logging so it can be read later.
        this.failure = t;
        AdsUtil.logWarning("Active view update failed: " + t);
    }
}
