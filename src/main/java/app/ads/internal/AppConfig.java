package app.ads.internal;

/** The app-level config that the rewarded ad service (and the app component) is built with; nothing reads members yet. */
public interface AppConfig {
}
