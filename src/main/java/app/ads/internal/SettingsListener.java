package app.ads.internal;

/** What MobileAdsService registers on the SDK's stored settings (SettingsStore.listeners). */
public interface SettingsListener {
}
