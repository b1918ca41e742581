/*
 * Wraps a delegate timeline and marks each period and window it returns as a placeholder.
 */
package app.ads.internal;

public final class ForwardingTimeline extends DelegatingCodec {
    public ForwardingTimeline(DataState dataState) {
        super(dataState);
    }

    @Override
    public final TimedEntry getPeriod(int i, TimedEntry period, boolean z) {
        this.delegate.getPeriod(i, period, z);
        // The flag is set after the delegate call, so the delegate cannot overwrite it.
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        this.delegate.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
