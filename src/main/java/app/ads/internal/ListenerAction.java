package app.ads.internal;

/** An action applied to each listener of a set: the name OnceCloseListener and TargetConsumer give Action2. */
public interface ListenerAction<T> extends Action2<T> {
}
