package app.ads.internal;

/** Source of an ad session's signal callbacks (SessionHolder's); nothing reads members yet. */
public interface SignalCallbackSource<T> {
}
