package app.ads.internal;

/** The owner object SettingsProviderFactory hands to SchemeFilteredWebClient; nothing reads its members. */
public final class ClientOptions {
}
