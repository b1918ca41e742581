/*
 * Builder for SettingsMessage2 that starts from its fallback instance.
 */
package app.ads.internal;

public final class ConfigBuilder4
    extends BaseBuilder<SettingsMessage2, ConfigBuilder4> implements ObjectFactory {
  public ConfigBuilder4() {
    super(SettingsMessage2.getFallbackInstance());
  }
}
