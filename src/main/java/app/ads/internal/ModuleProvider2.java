/*
 * Provider that builds a MessageProcessor on each get call. Both the processor and its
 * ParserWorker share the static default executor. The processor's parser comes from
 * secondProvider. The worker's parser comes from the messageParserProvider held by the factory
 * behind thirdProvider, so every call creates a new worker along with the new processor.
 */
package app.ads.internal;

import java.util.Objects;

public final class ModuleProvider2 implements app.ads.internal.AdProvider<app.ads.internal.MessageProcessor> {
    public final app.ads.internal.Lazy<app.ads.internal.CustomExecutorService> firstProvider;
    public final app.ads.internal.Lazy<app.ads.internal.MessageParser> secondProvider;
    public final app.ads.internal.Lazy<app.ads.internal.ParserWorker> thirdProvider;
    
    public ModuleProvider2(app.ads.internal.Lazy<app.ads.internal.CustomExecutorService> firstProvider, app.ads.internal.Lazy<app.ads.internal.MessageParser> secondProvider, app.ads.internal.Lazy<app.ads.internal.ParserWorker> thirdProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
    }
    
    @Override
    public final app.ads.internal.MessageProcessor get()
    {
        app.ads.internal.CustomExecutorService executor = app.ads.internal.ExecutorHolder2.defaultExecutor;
        // If the static default executor has not been set, this throws NullPointerException with
        // this message before any object is created.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        app.ads.internal.MessageParser parser = ((app.ads.internal.RuntimeProvider) this.secondProvider).get();
        // thirdProvider must be an ExecutorProviderFactory. Its messageParserProvider is read
        // directly, and the worker is built here instead of being obtained from that provider.
        app.ads.internal.ExecutorProviderFactory workerFactory = (app.ads.internal.ExecutorProviderFactory) this.thirdProvider;
        app.ads.internal.MessageParser workerParser = ((app.ads.internal.RuntimeProvider) workerFactory.messageParserProvider).get();
        app.ads.internal.ParserWorker worker = new app.ads.internal.ParserWorker(executor, workerParser);
        return new app.ads.internal.MessageProcessor(executor, parser, worker);
    }
}
