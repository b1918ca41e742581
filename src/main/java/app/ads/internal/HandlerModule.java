package app.ads.internal;

/** Dagger module of the safe-browsing handler; nothing reads members yet. */
public final class HandlerModule {
}
