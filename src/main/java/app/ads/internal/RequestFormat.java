package app.ads.internal;

/**
 * The format of the ad a request asks for, shared by a request builder and the configurations it
 * builds: the rewarded loader sets adType (2 load, 3 load with a bid) before it loads.
 */
public final class RequestFormat {
    /**
     * Stays 0 until the rewarded loader sets 2 or 3.
     */
    public int adType;
}
