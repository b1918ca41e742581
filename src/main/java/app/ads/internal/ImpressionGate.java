package app.ads.internal;

public final class ImpressionGate {
    public boolean reported;
    public final SettableFutureWrapper reporter;
    public final AdSession state;

    public ImpressionGate(ErrorFormatter errorFormatter, AdSession adSession, SettableFutureWrapper settableFutureWrapper) {
        this.state = adSession;
        this.reporter = settableFutureWrapper;
        this.reported = false;
    }

    public final void report(int i) {
        if (this.reported) {
            return;
        }
        dispatch(new AdErrorRecord(i, ErrorFormatter.format(this.state.adRequest, i), "undefined", null, null));
    }

    public final void dispatch(AdErrorRecord adErrorRecord) {
        this.reporter.setError(new ReportEvent(true == AdGlobals2.instance.flagRegistry.get(AdConfig4.TRACK_FLAG).booleanValue() ? 3 : 1, adErrorRecord));
    }
}
