/*
 * Collects an id and a name, checks both with AdsUtil.checkBuilderState, then creates a DataRecord
 * with the source and sink fixed at construction.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class RecordBuilder {
    /**
     * Callers set id and name directly; both stay null until assigned.
     */
    public Long id;
    public String name;
    public final RecordSource source;
    public final RecordSink sink;

    public RecordBuilder(RecordSource recordSource, RecordSink recordSink) {
        this.source = recordSource;
        this.sink = recordSink;
    }

    public final DataRecord build() {
        // The id is checked before the name.
        AdsUtil.checkBuilderState(this.id, Long.class);
        AdsUtil.checkBuilderState(this.name, String.class);
        return new DataRecord(this.source, this.sink, this.id, this.name);
    }
}
