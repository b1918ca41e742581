/*
 * Serializable pair of two public, mutable long values, start and end.
 */
package app.model;

import java.io.Serializable;

public class LongPair implements Serializable {
    public long start;
    public long end;

    public LongPair(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
