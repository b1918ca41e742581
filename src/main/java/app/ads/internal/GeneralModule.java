package app.ads.internal;

/** Dagger module of the page cache component's general bindings; nothing reads members yet. */
public final class GeneralModule {
}
