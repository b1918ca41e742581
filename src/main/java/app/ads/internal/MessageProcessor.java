package app.ads.internal;

import java.util.concurrent.Executor;

/** Processes native ad responses on its executor with its parser, handing parts to the worker. */
public final class MessageProcessor {
    public final Executor executor;
    public final MessageParser parser;
    public final ParserWorker worker;

    /**
     * Only keeps the three parts; nothing runs until they are used.
     */
    public MessageProcessor(Executor executor, MessageParser parser, ParserWorker worker) {
        this.executor = executor;
        this.parser = parser;
        this.worker = worker;
    }
}
