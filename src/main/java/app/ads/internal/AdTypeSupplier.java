package app.ads.internal;

public final class AdTypeSupplier implements AdProvider {

  public final Provider4<ParserConfig> parserConfigProvider;

  public AdTypeSupplier(Provider4<ParserConfig> parserConfigProvider) {
    this.parserConfigProvider = parserConfigProvider;
  }

  @Override
  public final Object get() {
    // The provider is assumed to also implement RequestStateProvider.
    int adType =
        ((RequestStateProvider) parserConfigProvider)
            .getRequestState()
            .config.adType;
    // Type 3 comes from loadAdWithBid; every other type maps to "rewarded".
    if (adType == 3) {
      return "rewarded_interstitial";
    }
    return "rewarded";
  }
}
