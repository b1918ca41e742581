package app.ads.internal;

/** Reads and keeps the extension fields of extendable messages (protobuf's ExtensionSchema); none of the messages here is extendable. */
public abstract class ExtensionHandler<T extends FieldDescriptor> {
}
