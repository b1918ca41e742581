package app.ads.internal;

import java.util.concurrent.Executor;

/** A native ad parser together with the executor it works on. */
public final class ParserWorker {
    public final Executor executor;
    public final MessageParser parser;

    /**
     * Neither value is checked for null.
     */
    public ParserWorker(Executor executor, MessageParser parser) {
        this.executor = executor;
        this.parser = parser;
    }
}
