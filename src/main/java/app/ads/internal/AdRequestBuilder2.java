package app.ads.internal;

import java.util.ArrayList;

import app.ads2.VideoOptions;
import app.common.internal.ArgumentChecks;

public final class AdRequestBuilder2 {
    public String adUnitId;
    /** The id of the request the config is built for (ConfigFetcher); null unless set. */
    public String requestId;
    public AdExtrasParcel adSize;
    public AdLoadParams adRequest;
    public AdOptionsParcelable location;
    public Object customTargeting;
    public app.ads.view.AppEventParcel rewardedOptions;
    public app.ads.view.BooleanBinderParcel videoOptions;
    public AppEventListener publisherSettings;
    /** Told of the ad loader's loads (AdRequestBuilder3.setAdLoaderListener). */
    public AdLoaderListener adLoaderListener;
    public IAppEventListener extras;
    public boolean ignoreCache;
    public AdRequestParams mediationConfig;
    public final SessionInfo sessionInfo;
    public ArrayList<String> keywords;
    public ArrayList<String> testDevices;
    public VideoOptions appInfo;
    public boolean testMode;
    public AppEventQueue searchParams;
    public int adCount;
    /** The app-open ad's options (its orientation); null for other formats. */
    public AdManagerOptions targetingOptions;
    /** The ad format asked for (the rewarded loader sets its type); shared with what build() makes. */
    public final RequestFormat config = new RequestFormat();

    /**
     * A new builder asks for one ad and does not skip the cache.
     */
    public AdRequestBuilder2() {
        adCount = 1;
        sessionInfo = new SessionInfo();
        ignoreCache = false;
    }

    /**
     * Unit id, size and request are required; any of them left null fails here before a config is
     * made.
     */
    public final ParserConfig build() {
        ArgumentChecks.checkNotNull(adUnitId, "ad unit must not be null");
        ArgumentChecks.checkNotNull(adSize, "ad size must not be null");
        ArgumentChecks.checkNotNull(adRequest, "ad request must not be null");
        return new ParserConfig(this);
    }
}
