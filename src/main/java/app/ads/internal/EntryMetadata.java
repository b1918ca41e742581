package app.ads.internal;

/** Describes the key and value of a protobuf map field's entries; MapMergeUtils takes it opaquely. */
public final class EntryMetadata {
}
