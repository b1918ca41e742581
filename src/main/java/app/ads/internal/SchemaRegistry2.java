package app.ads.internal;

public final class SchemaRegistry2 {

    public static final MapMergeUtils FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapMergeUtils LITE_SCHEMA = new MapMergeUtils();

    /** Returns the full runtime schema, or null if it cannot be loaded. */
    private static MapMergeUtils loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (MapMergeUtils) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
