package app.ads.internal;

/** What RecordBuilder builds: its source and sink, with the id and name set on the builder. */
public final class DataRecord {
    public final RecordSource source;
    public final RecordSink sink;
    public final Long id;
    public final String name;

    /**
     * Keeps all four as given; the boxed id allows null.
     */
    public DataRecord(RecordSource source, RecordSink sink, Long id, String name) {
        this.source = source;
        this.sink = sink;
        this.id = id;
        this.name = name;
    }
}
