package app.ads.internal;

/** Provider of an ad session's module (the dagger factory role of SessionModule). */
public interface SessionModuleProvider extends Lazy<SessionModule> {
}
