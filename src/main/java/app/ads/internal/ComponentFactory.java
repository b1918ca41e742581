/*
 * Builds a new AdRenderer on every call to get by resolving each dependency at that moment;
 * nothing is cached. Most inputs come from the Lazy fields. The context and version info are read
 * through casts of their Lazy wrappers, and the executor is taken from the static
 * ExecutorHolder2.defaultExecutor.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentFactory implements AdProvider<AdRenderer> {
    public final Lazy<BaseComponent> requestFactory;
    public final Lazy<Context> context;
    public final Lazy<SdkVersionInfo> settings;
    public final Lazy<ParserConfig> scheduler;
    public final Lazy<Executor> executor;
    public final Lazy<String> defaultAdType;
    public final Lazy<ResponseParser> responseParser;
    public final Lazy<TimeSourceSet> timeSource;

    public ComponentFactory(Lazy<BaseComponent> requestFactory,
                            Lazy<Context> context,
                            Lazy<SdkVersionInfo> settings,
                            Lazy<ParserConfig> restService,
                            Lazy<Executor> executor,
                            Lazy<String> defaultAdType,
                            Lazy<ResponseParser> responseParser,
                            Lazy<TimeSourceSet> timeSource) {
        this.requestFactory = requestFactory;
        this.context = context;
        this.settings = settings;
        this.scheduler = restService;
        this.executor = executor;
        this.defaultAdType = defaultAdType;
        this.responseParser = responseParser;
        this.timeSource = timeSource;
    }

    @Override
    public final AdRenderer get() {
        BaseComponent requestFactoryInstance = requestFactory.get();
        // The context wrapper must also be a ContextSupplier and the settings wrapper a
        // NetworkSource, or these casts throw ClassCastException.
        Context contextInstance = ((ContextSupplier) context).provideContext();
        SdkVersionInfo settingsInstance = ((NetworkSource) settings).getVersionInfo();
        ParserConfig restServiceInstance = scheduler.get();
        CustomExecutorService executorInstance = ExecutorHolder2.defaultExecutor;
        // A null shared executor fails here with a NullPointerException carrying this message,
        // before the ad type, parser or time sources are resolved.
        Objects.requireNonNull(executorInstance, "Cannot return null from a non-@Nullable @Provides method");

        String defaultAdTypeInstance = defaultAdType.get();
        ResponseParser responseParserInstance = responseParser.get();

        // The time sources set comes from its provider (the graph's TimeSourceSet factory).
        TimeSourceSet timeSourceSet = timeSource.get();

        // The argument order must match the AdRenderer constructor: factory, context, version
        // info, parser config, executor, ad type, parser, time sources.
        return new AdRenderer(requestFactoryInstance, contextInstance, settingsInstance, restServiceInstance, executorInstance,
                defaultAdTypeInstance, responseParserInstance, timeSourceSet);
    }
}
