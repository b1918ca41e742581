package app.ads.internal;

/** The ad component's preference store as the native ad and its overlay presenter receive it; nothing reads members yet. */
public final class PreferenceStore {
}
