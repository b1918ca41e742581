package app.ads.internal;

/**
 * The schemas of the message types (protobuf's Protobuf registry). The tree keeps no field layouts
 * (see ProtoMessage4), so every type's schema reads its wire fields into the message's unknown fields.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final <T> MessageSchema<T> schemaFor(Class<T> messageType) {
        // The type argument is ignored and each call makes a new schema; nothing is cached.
        return new UnknownFieldsSchema<>();
    }
}
