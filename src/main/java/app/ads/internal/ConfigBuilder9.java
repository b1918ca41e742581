/*
 * A message builder for TextMessage, started from its default instance. Both constructors do the
 * same work; the placeholder argument is ignored.
 */
package app.ads.internal;

public final class ConfigBuilder9 extends BaseBuilder<TextMessage, ConfigBuilder9> implements ObjectFactory {
    public ConfigBuilder9() {
        super(TextMessage.getDefaultInstance());
    }

    public ConfigBuilder9(EmptyPlaceholderTwo placeholder) {
        super(TextMessage.getDefaultInstance());
    }
}
