package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Class to notify SDK with a error on {@link AdCallback} if timeout occurs when waiting
 * for show call to succeed.
 */
public final class ShowTimeoutTask implements Runnable {

    public final AdCallback owner;

    public ShowTimeoutTask(AdCallback timeoutUi) {
        this.owner = timeoutUi;
    }

    /**
     * The error is reported and timedOut set while holding the owner's lock, so code that also
     * syncs on the owner sees both together.
     */
    @Override
    public final void run() {
        synchronized (owner) {
            AdsUtil.logError("Timeout waiting for show call succeed to be called.");
            owner.onError(new AdShowException("Timeout for show call succeed."));
            owner.timedOut = true;
        }
    }
}
