package app.ads.internal;

import android.os.SystemClock;

import ads.util.AdsUtil;

/**
 * One step of the render waterfall: runs when the previous step failed and loads the ad of one ad
 * unit, recording its latency and outcome in the render cache.
 */
public final class LoadCallback<AdT> implements AsyncFunction<Throwable, AdT> {
    public final AdRenderPipeline<AdT> pipeline;
    public final ConfigHolder transaction;
    public final AdUnitInfo adUnit;
    public final AdLoader3<AdT> loader;

    public LoadCallback(AdRenderPipeline<AdT> pipeline, ConfigHolder transaction, AdUnitInfo adUnit, AdLoader3<AdT> loader) {
        this.pipeline = pipeline;
        this.transaction = transaction;
        this.adUnit = adUnit;
        this.loader = loader;
    }

    @Override
    public final ListenableFuture<AdT> apply(Throwable previousFailure) {
        // Taken before loadAd, so the latency includes the time loadAd spends starting the load.
        long start = SystemClock.elapsedRealtime();
        ListenableFuture<AdT> load = loader.loadAd(transaction, adUnit);
        load.addListener(() -> {
            long latency = SystemClock.elapsedRealtime() - start;
            AdResponseParcel error = null;
            try {
                // The listener runs only once the load is done, so this does not block.
                AdsHelpers.getDoneOrThrow(load);
            } catch (Throwable t) {
                // ExecutionException is unwrapped so the error is built from the load's own
                // failure.
                error = AdsUtil.errorFromThrowable(t instanceof java.util.concurrent.ExecutionException ? t.getCause() : t);
            }
            // A null error records a success.
            pipeline.cache.put(adUnit, latency, error);
        }, pipeline.executor);
        // The same future is returned, so the next waterfall step sees this load's failure.
        return load;
    }
}
