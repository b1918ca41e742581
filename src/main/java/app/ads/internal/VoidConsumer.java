/*
 * Consumer that ignores its clock argument and only casts each report to FileEventListener, taking
 * no action.
 */
package app.ads.internal;

public final class VoidConsumer implements Consumer {
    public VoidConsumer(Clock2 clock) {
    }

    @Override
    public final void accept(Object report) {
        FileEventListener event = (FileEventListener) report;
        // No action required (empty consumer)
    }
}
