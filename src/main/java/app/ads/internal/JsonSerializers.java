package app.ads.internal;

/**
 * The shared JSON converters.
 */
public final class JsonSerializers {
    /**
     * The same object as JsonObjectSerializer.instance.
     */
    public static final JsonObjectSerializer serializer = JsonObjectSerializer.instance;
}
