/*
 * Reports ad load errors into a settable future: report builds an error record from a code and the
 * session's request, and dispatch fails the future with a load exception wrapping that record.
 */
package app.ads.internal;

public final class ImpressionGate {
    public boolean reported;
    public final SettableFutureWrapper reporter;
    public final AdRequestSession state;

    public ImpressionGate(ErrorFormatter errorFormatter, AdRequestSession adSession, SettableFutureWrapper settableFutureWrapper) {
        this.state = adSession;
        this.reporter = settableFutureWrapper;
        this.reported = false;
    }

    public final void report(int i) {
        // While reported is true, report does nothing; dispatch has no such check.
        if (this.reported) {
            return;
        }
        dispatch(new AdResponseParcel(i, ErrorFormatter.format(this.state.adRequest, i), "undefined", null, null));
    }

    public final void dispatch(AdResponseParcel adErrorRecord) {
        // The exception's first argument is 3 when the track flag is true and 1 otherwise.
        this.reporter.setError(new AdLoadException(true == AdGlobals2.instance.flagRegistry.get(AdConfig4.TRACK_FLAG).booleanValue() ? 3 : 1, adErrorRecord));
    }
}
