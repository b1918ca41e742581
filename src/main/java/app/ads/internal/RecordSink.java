package app.ads.internal;

/** Where a built DataRecord goes (RecordBuilder); nothing reads members yet. */
public interface RecordSink {
}
