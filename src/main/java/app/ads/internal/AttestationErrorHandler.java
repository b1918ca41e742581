package app.ads.internal;

public final class AttestationErrorHandler implements ExceptionHandler2 {
    public final AttestationSignalSource owner;

    @Override
    public final Object onFailure(Object obj) {
        AttestationSignalSource source = this.owner;
        Exception exc = (Exception) obj;
        EngineHost host = source.engineHost;
        ErrorReporter.create(host.context, host.config).report(exc, "AttestationTokenSignal");
        return null;
    }

    public AttestationErrorHandler(AttestationSignalSource source) {
        this.owner = source;
    }
}
