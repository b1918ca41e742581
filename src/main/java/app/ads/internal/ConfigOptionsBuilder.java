/*
 * Builds ConfigMessage8 values starting from its default instance; both constructors start the
 * same way.
 */
package app.ads.internal;

/**
 * A builder for ConfigMessage8.
 */
public final class ConfigOptionsBuilder extends
    BaseBuilder<ConfigMessage8, ConfigOptionsBuilder> implements ObjectFactory {
  public ConfigOptionsBuilder() {
    super(ConfigMessage8.getDefaultInstance());
  }

  /**
   * The argument is ignored.
   */
  public ConfigOptionsBuilder(EmptyPlaceholderTwo access) {
    super(ConfigMessage8.getDefaultInstance());
  }
}
