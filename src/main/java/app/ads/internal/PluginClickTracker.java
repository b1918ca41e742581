package app.ads.internal;

import android.content.Context;

import java.io.File;

/**
 * Click-signal engine loaded from a downloaded program (stand-in): with no program on the device it is not
 * ready, and it then counts touches like the built-in engine.
 */
public final class PluginClickTracker extends DefaultClickTracker {
    /** Whether the downloaded program was found and loaded. */
    public boolean ready;
    public final boolean useFallbackJar;

    public PluginClickTracker(Context context, String versionName, boolean isTest, boolean useFallbackJar) {
        super(context, versionName, isTest);
        this.useFallbackJar = useFallbackJar;
    }

    public static PluginClickTracker create(String versionName, Context context, boolean isTest, boolean useFallbackJar) {
        PluginClickTracker tracker = new PluginClickTracker(context, versionName, isTest, useFallbackJar);
        // ready is set before the tracker is returned, so callers of create see the checked state.
        tracker.preload();
        return tracker;
    }

    /** Looks for the program in the plugin cache; ready when it is there. */
    public final synchronized void preload() {
        File dir = ProbeManager.getPluginRoot(context);
        // Only checks that the file exists; the file is not opened here.
        ready = new File(dir, "pcam.jar").exists();
    }
}
