package app.ads.internal;

/**
 * A protobuf enum value (the EnumLite role): a map keyed by such values cannot hash them by content.
 */
public interface UnhashableValue {
}
