package mediation.adapter;

/**
 * Told of a URL an ad wants logged (RemoteLoggerCallback hands it to the remote client).
 */
public interface MediationMarker {
    void log(String url);
}
