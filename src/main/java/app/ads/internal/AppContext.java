package app.ads.internal;

/** The app's context as the config provider is built with; nothing reads members yet. */
public interface AppContext {
}
