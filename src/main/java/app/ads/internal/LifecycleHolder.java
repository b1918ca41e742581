package app.ads.internal;

/** The lifecycle that ObjectConsumer binds listener keys to; nothing reads members yet. */
public interface LifecycleHolder {
}
