package app.ads.internal;

/** Dagger module of the page cache component's parts; nothing reads members yet. */
public final class ComponentModule {
}
