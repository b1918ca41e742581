/*
 * Holds two extension handlers: a full one created reflectively, which is null when that class
 * cannot be found or built, and a lite one that is always created.
 */
package app.ads.internal;

public final class ProtoSchemas {
    public static final ExtensionHandler<?> FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final ExtensionHandler<?> LITE_SCHEMA = new LiteExtensionHandler();

    private static ExtensionHandler<?> loadSchemaForFullRuntime() {
        try {
            return (ExtensionHandler) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // the full runtime is unavailable
            return null;
        }
    }
}
