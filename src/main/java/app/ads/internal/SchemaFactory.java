package app.ads.internal;

/** Makes new mutable message instances from a default instance (protobuf's NewInstanceSchemaLite). */
public class SchemaFactory {
    public Object newInstance(Object defaultInstance) {
        // Throws ClassCastException unless the default instance is a ProtoMessage4.
        return ((ProtoMessage4<?, ?>) defaultInstance).newMutableInstance();
    }
}
