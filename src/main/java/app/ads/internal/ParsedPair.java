/*
 * Holds a Clock and an NpaDecisionHandler together as two final references set once.
 */
package app.ads.internal;

import app.util.Clock;

public final class ParsedPair {
    public final Clock first;
    public final NpaDecisionHandler second;

    public ParsedPair(Clock clock, NpaDecisionHandler npaDecisionHandler) {
        this.first = clock;
        this.second = npaDecisionHandler;
    }
}
