package app.ads.internal;

/** An event waiting to be dispatched to an owner's listeners (ConfigValue's pending set, ListenerNotifier's event); it is only passed on. */
public interface PendingEvent {
}
