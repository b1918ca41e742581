/*
 * Error callback that casts its input to Exception and reports it under the label
 * "AttestationTokenSignal" through an ErrorReporter built from the owner's host context and
 * version info, then returns null.
 */
package app.ads.internal;

public final class AttestationErrorHandler implements ExceptionHandler2 {
    public final DeviceInfoProvider3 owner;

    @Override
    public final Object apply(Object obj) {
        DeviceInfoProvider3 source = this.owner;
        Exception exc = (Exception) obj;
        EngineHost host = source.executor;
        ErrorReporter.create(host.context, host.versionInfo).report(exc, "AttestationTokenSignal");
        return null;
    }

    public AttestationErrorHandler(DeviceInfoProvider3 source) {
        this.owner = source;
    }
}
