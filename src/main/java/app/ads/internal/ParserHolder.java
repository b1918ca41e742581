package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The request an ad response answers, with the response's entries once it has been parsed.
 */
public final class ParserHolder {
    public final ParserConfig request;
    /**
     * Starts empty; ParsedConfig appends one entry per top-level member, in the response's order.
     */
    public final List<EventEntry> entries = new ArrayList<>();

    public ParserHolder(ParserConfig request) {
        this.request = request;
    }
}
