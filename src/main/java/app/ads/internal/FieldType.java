/*
 * Lists field kinds, each paired with the default value a field of that kind has. ENUM and MESSAGE
 * have no default and use null.
 */
package app.ads.internal;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultDefault;

    FieldType(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
}
