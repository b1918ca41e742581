package app.ads.internal;

/**
 * Builder that starts from the Config default instance.
 */
public final class MobileAdsConfig extends BaseBuilder<Config, MobileAdsConfig> implements MessageOrBuilder {
  public MobileAdsConfig() {
    super(Config.defaultInstance());
  }
}
