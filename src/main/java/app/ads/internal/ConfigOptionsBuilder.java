package app.ads.internal;

/**
 * A builder for ConfigOptions.
 */
public final class ConfigOptionsBuilder extends
    BaseBuilder<ConfigOptions, ConfigOptionsBuilder> implements ObjectFactory {
  public ConfigOptionsBuilder() {
    // Starts from the default instance.
    super(ConfigOptions.defaultInstance());
  }

  public ConfigOptionsBuilder(ConfigOptionsAccess access) {
    super(ConfigOptions.defaultInstance());
  }
}
