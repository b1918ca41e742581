package app.ads.internal;

/** The app's state that the app signal collector (AppSignalCollector) is built with; nothing reads members yet. */
public interface AppStateHolder {
}
