package app.ads.internal;

/** Asks the owner of a period whether its load should go on, unless the period was released. */
public final class ContinueLoadingRunnable implements Runnable {
    public final Dispatcher period;

    public ContinueLoadingRunnable(Dispatcher period) {
        this.period = period;
    }

    @Override
    public void run() {
        // A released period or one without a callback is skipped; otherwise its callback's
        // onFailure gets the period.
        if (!period.released && period.callback != null) {
            period.callback.onFailure(period);
        }
    }
}
