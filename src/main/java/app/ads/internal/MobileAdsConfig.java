package app.ads.internal;

/**
 * Builder that starts from the ConfigMessage default instance.
 */
public final class MobileAdsConfig extends BaseBuilder<ConfigMessage, MobileAdsConfig> implements ObjectFactory {
  public MobileAdsConfig() {
    super(ConfigMessage.getDefaultInstance());
  }
}
