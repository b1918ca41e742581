package app.ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import ads.util.AdsUtil;

/**
 * Base of a reporting request: the parameters every report starts with, and sending a report's
 * parameters through the encoder on the executor.
 */
public abstract class AdRequestBase {
    public final Executor executor;
    public final RequestConfig requestConfig;
    public final ParamEncoder encoder;
    /**
     * ConcurrentHashMap allows puts from several threads but rejects null keys and values, so
     * putting a null throws.
     */
    public final Map<String, String> params = new ConcurrentHashMap<>();

    public AdRequestBase(Executor executor, RequestConfig requestConfig, ParamEncoder encoder) {
        this.executor = executor;
        this.requestConfig = requestConfig;
        this.encoder = encoder;
    }

    /** Encodes and hands on one report; there is no report server here, so it is logged. */
    public final void send(Map<String, String> reportParams) {
        // Encoding runs on the calling thread, and reportParams reach the encoder as given.
        String encoded = encoder.encode(reportParams);
        AdsUtil.logDebug("Report: " + encoded);
    }
}
