/*
 * Holds a parser configuration that both constructors leave null.
 */
package app.ads.internal;

public final class ConfigHolder2 implements ConfigOwner {
    public ParserConfig config;

    public ConfigHolder2() {}

    public ConfigHolder2(Object builder) {}
}
