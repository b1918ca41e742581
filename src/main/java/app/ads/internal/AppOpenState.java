package app.ads.internal;

/** The app state flag that the app-open signals are built with. */
public final class AppOpenState {
    /**
     * False until set, as for any unset boolean field.
     */
    public boolean appState;
}
