/*
 * Provider that creates a ParserWorker from the shared default executor and a message parser.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider2 {
    public final Lazy<Executor> executorProvider;
    public final Lazy<MessageParser> messageParserProvider;

    public ExecutorProviderFactory(Lazy<Executor> executorProvider, Lazy<MessageParser> messageParserProvider) {
        this.executorProvider = executorProvider;
        this.messageParserProvider = messageParserProvider;
    }

    @Override
    public final Object get() {
        // The injected executor provider is not read; the static default is used instead, and a
        // null there throws NullPointerException with the given message.
        CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The parser provider must be a RuntimeProvider or the cast fails.
        MessageParser messageParser = ((RuntimeProvider) messageParserProvider).get();
        return new ParserWorker(executor, messageParser);
    }
}
