/*
 * A mutable holder that pairs an EntryData with an index and a timestamp.
 */
package app.ads.internal;

public final class TimedEntry2 {
    public EntryData data;
    public int                index;
    public long             timestamp;
}
