/*
 * Builder for ConfigData that starts from its default instance. The second constructor ignores its
 * argument and behaves like the first.
 */
package app.ads.internal;

public final class ConfigBuilder10 extends BaseBuilder<ConfigData,ConfigBuilder10> implements ObjectFactory {

   public ConfigBuilder10() {
      super(ConfigData.defaultInstance());
   }

   public ConfigBuilder10(EmptyPlaceholderTwo source) {
      super(ConfigData.defaultInstance());
   }
}
