/*
 * Builder for SettingsMessage that starts from its default instance; both constructors behave the
 * same and ignore the marker.
 */
package app.ads.internal;

public final class ConfigBuilder3 extends BaseBuilder<SettingsMessage, ConfigBuilder3> implements ObjectFactory {
   public ConfigBuilder3(final EmptyPlaceholderTwo marker) {
      super(SettingsMessage.getDefaultInstance());
   }

   public ConfigBuilder3() {
      super(SettingsMessage.getDefaultInstance());
   }
}
