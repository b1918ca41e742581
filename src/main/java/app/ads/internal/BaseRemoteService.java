package app.ads.internal;

/** The native ad loader as the app's remote ad loader calls it (RemoteServiceClient): its load calls and what it reports. */
public abstract class BaseRemoteService {
    public abstract String getRequestId();

    public abstract String getAdUnitId();

    public abstract void loadAd(AdLoadParams params);

    public abstract boolean isLoaded();

    /**
     * Like loadAd(params), but with a count.
     */
    public abstract void loadAd(AdLoadParams params, int count);
}
