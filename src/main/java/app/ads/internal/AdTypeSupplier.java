package app.ads.internal;

public final class AdTypeSupplier implements AdProvider {

  public final Lazy<ParserConfig> parserConfigProvider;

  public AdTypeSupplier(Lazy<ParserConfig> parserConfigProvider) {
    this.parserConfigProvider = parserConfigProvider;
  }

  @Override
  public final Object get() {
    // The request configuration carries the ad format its builder was given.
    int adType =
        parserConfigProvider
            .get()
            .config.adType;
    // Type 3 comes from loadAdWithBid; every other type maps to "rewarded".
    if (adType == 3) {
      return "rewarded_interstitial";
    }
    return "rewarded";
  }
}
