package app.ads.internal;

/** Dagger module of the context signal task; nothing reads members yet. */
public interface TaskModule {
}
