package app.ads.internal;

/**
 * What the app tells about a full-screen ad's placement: its orientation state (1 portrait, 2 landscape, 0 unset).
 */
public final class AdInfo {
    public final int state;

    public AdInfo(int state) {
        // Not range-checked, so values other than 0, 1 and 2 are kept as given.
        this.state = state;
    }
}
