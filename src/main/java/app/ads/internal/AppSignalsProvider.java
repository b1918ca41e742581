package app.ads.internal;

public final class AppSignalsProvider implements Provider3<AppSignals> {
    public final TaskExecutor executor;
    public final String key;
    public final ParserConfig parserConfig;
    public final SignalsSource source;

    public AppSignalsProvider(TaskExecutor executor, SignalsSource signalsSource, ParserConfig parserConfig, String key) {
        this.executor = executor;
        this.source = signalsSource;
        this.parserConfig = parserConfig;
        this.key = key;
    }

    @Override
    public final AsyncResult<AppSignals> get() {
        return this.executor.submit(new AppSignalsCallable(this));
    }
}
