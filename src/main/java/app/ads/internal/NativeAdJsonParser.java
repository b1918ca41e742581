package app.ads.internal;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Parses the native ads of a response's JSON, one ad object at a time, on its executor; its load counter is told how many ads a multi-ad load has. */
public abstract class NativeAdJsonParser {
    /**
     * Told how many ads a multi-ad load has.
     */
    public final LoadCounter loadCounter;
    public final Executor executor;

    public NativeAdJsonParser(LoadCounter loadCounter, Executor executor) {
        this.loadCounter = loadCounter;
        this.executor = executor;
    }

    /** The future of the ad parsed from one ad object of the response. */
    public abstract ListenableFuture parseAd(ConfigHolder transaction, AdUnitInfo adUnit, JSONObject ad);
}
