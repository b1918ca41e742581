package app.ads.internal;

/** Writes the fields of a message to a coded output (protobuf's Writer); coded outputs keep theirs in their schema field. */
public interface WriterAdapter {
}
