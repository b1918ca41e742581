package app.ads.internal;

/**
 * The message parser paired with the executor its parsing runs on.
 */
public final class ExecutorAndParser {
    public final CustomExecutorService executor;
    public final MessageParser messageParser;

    public ExecutorAndParser(CustomExecutorService executor, MessageParser messageParser) {
        this.executor = executor;
        this.messageParser = messageParser;
    }
}
