package app.ads.internal;

/** The extension handler of the lite runtime (protobuf's ExtensionSchemaLite): no message type here declares extensions. */
public final class LiteExtensionHandler extends ExtensionHandler<FieldDescriptor> {
}
