/*
 * Builder for ConfigMessage4 that starts from that message's default instance.
 */
package app.ads.internal;

public final class MobileAdsOptions extends BaseBuilder<ConfigMessage4, MobileAdsOptions> implements ObjectFactory {
  public MobileAdsOptions() {
    super(ConfigMessage4.defaultInstance());
  }
}
