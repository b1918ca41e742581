package app.ads.internal;

/** Dagger module of the page cache component's clock; nothing reads members yet. */
public interface ClockModule {
}
