package app.ads.internal;

public final class SchemaHolder {
	
     //Implementation loaded by reflection. Null if it cannot be loaded.
    public static final SchemaFactory FULL_SCHEMA = full();
    
     //Directly constructed implementation.
    public static final SchemaFactory LITE_SCHEMA = new SchemaFactory();

    /**
     * Returns null when the class is absent or construction fails, so callers must null-check
     * FULL_SCHEMA.
     */
    private static SchemaFactory full() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (SchemaFactory) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }
}
