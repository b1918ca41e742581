package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * Reads the request's query info from the provider's source and makes it a signal.
 */
public final class AppSignalsCallable implements Callable<QueryInfoBundleSetter> {
    public final AppSignalsProvider provider;

    public AppSignalsCallable(AppSignalsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final QueryInfoBundleSetter call() {
        // The fields are read when the callable runs, not when it is built, so later changes to
        // the provider are seen.
        AppSignalsProvider provider = this.provider;
        return new QueryInfoBundleSetter(provider.source.getQueryInfo(provider.parserConfig, provider.key));
    }
}
