package app.ads.internal;

/** Dagger module of the safe-browsing handler (HandlerProvider); nothing reads members yet. */
public final class HandlerModule {
}
