package app.ads.internal;

/** Listener that ProviderFactory pairs with the default executor for the ad's filter listener set; no calls are shown. */
public interface AdSettingsSource {
}
