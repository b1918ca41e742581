package app.ads.internal;

/** Runs the actions that ResultDispatcher2 hands on. */
public interface ActionDispatcher {
    void dispatch(Runnable action);
}
