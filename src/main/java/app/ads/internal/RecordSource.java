package app.ads.internal;

/** The source a record builder reads records from; nothing reads members yet. */
public interface RecordSource {
}
