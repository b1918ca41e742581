package y;

import java.util.Locale;

/**
 * Stand-in for OkHttp's MediaType (obfuscated name {@code y.x}): a content type with its charset
 * parameter.
 */
public final class x {
    public final String mediaType;
    /** The charset parameter, or null. */
    public final String for_;

    public x(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.for_ = charset;
    }

    /** Parses a Content-Type value such as "application/json; charset=utf-8"; null gives null. */
    public static x parse(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(";");
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            int eq = param.indexOf('=');
            if (eq > 0 && param.substring(0, eq).trim().toLowerCase(Locale.US).equals("charset")) {
                charset = param.substring(eq + 1).trim().replace("\"", "");
            }
        }
        return new x(parts[0].trim(), charset);
    }

    @Override
    public String toString() {
        return for_ == null ? mediaType : mediaType + "; charset=" + for_;
    }
}
