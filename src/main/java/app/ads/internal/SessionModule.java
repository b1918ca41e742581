package app.ads.internal;

/** Dagger module of an ad session; nothing reads members yet. */
public interface SessionModule {
}
