package app.ads.internal;

/** Hands an ad's app event (its name and data) on to the app's listeners. */
public interface AppEventDispatcher {
    /**
     * Takes the event's name first, then its data.
     */
    void evaluate(String name, String data);
}
