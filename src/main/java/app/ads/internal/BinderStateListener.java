/*
 * Turns each failure a bound ad view reports into a warning log line, naming the error's code, or
 * "unknown" when no error is passed.
 */
package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Logs the failures a bound ad view reports.
 */
public final class BinderStateListener implements AdStateListener {
    public final AdViewBinder binder;

    public BinderStateListener(AdViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onAdFailed(AdResponseParcel error) {
        AdsUtil.logWarning("Bound ad view reported a failure: " + (error == null ? "unknown" : error.code));
    }
}
