/*
 * Lazily starts signal collection. Each get submits a new AppSignalsCallable, built from this
 * provider and so from its source, parser config and key, to the executor and returns the
 * resulting future. Every call submits fresh work, because nothing is cached.
 */
package app.ads.internal;

public final class AppSignalsProvider implements Lazy<ListenableFuture<QueryInfoBundleSetter>> {
    public final CustomExecutorService executor;
    public final String key;
    public final ParserConfig parserConfig;
    public final SignalsSource source;

    public AppSignalsProvider(CustomExecutorService executor, SignalsSource signalsSource, ParserConfig parserConfig, String key) {
        this.executor = executor;
        this.source = signalsSource;
        this.parserConfig = parserConfig;
        this.key = key;
    }

    @Override
    public final ListenableFuture<QueryInfoBundleSetter> get() {
        return this.executor.submit(new AppSignalsCallable(this));
    }
}
