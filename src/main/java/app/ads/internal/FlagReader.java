/*
 * Typed lookups of named flags, each taking a fallback value; Flags implements it with JSONObject
 * opt calls on its JSON configuration.
 */
package app.ads.internal;

public interface FlagReader {
    Long getLong(String name, long fallback);
    Double getDouble(String name, double fallback);
    String getString(String name, String fallback);
    Boolean getBoolean(String name, boolean fallback);
}
