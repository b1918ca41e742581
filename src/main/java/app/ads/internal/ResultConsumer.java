/*
 * Callback that, on success, initializes the received AdWebView with the stored ad unit info and
 * parse error handler; a failure does nothing.
 */
package app.ads.internal;

public final class ResultConsumer implements Callback {
    public final AdUnitInfo first;
    public final ParseErrorHandler second;

    @Override()
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).initialize(first, second);
    }

    public ResultConsumer(AdUnitInfo first, ParseErrorHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override()
    public final void onFailure(Throwable th) {

    }
}
