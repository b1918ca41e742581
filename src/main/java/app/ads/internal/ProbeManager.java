package app.ads.internal;

import android.content.Context;

import java.io.File;

/**
 * Looks up the downloaded click-signal program in the app's plugin cache and reports each probe status, with its
 * start time, to the listener.
 */
public final class ProbeManager {
    /** Held while the plugin cache is read, so every probe sees one consistent view. */
    public static final Object lock = new Object();

    public final Context context;
    public final int cpuArchitecture;
    public final PlaybackEventListener listener;
    public final boolean enabled;

    public ProbeManager(Context context, int cpuArchitecture, PlaybackEventListener listener, boolean enabled) {
        this.context = context;
        this.cpuArchitecture = cpuArchitecture;
        this.listener = listener;
        this.enabled = enabled;
    }

    public static File getPluginRoot(Context context) {
        // getDir creates the folder when it is missing, so the result is always a directory.
        return context.getDir("pccache", Context.MODE_PRIVATE);
    }

    /** The newest program folder for the version (folder names sort by age), or null when there is none. */
    public final Info findPlugin(int version) {
        // listFiles gives null when the version folder is missing or unreadable, and both cases
        // count as no program.
        File[] dirs = new File(getPluginRoot(context), String.valueOf(version)).listFiles(File::isDirectory);
        if (dirs == null || dirs.length == 0) {
            return null;
        }
        String newest = null;
        for (File dir : dirs) {
            // Picks the greatest name in string order, where "20" beats "100", so folder names
            // must sort by age as strings.
            if (newest == null || dir.getName().compareTo(newest) > 0) {
                newest = dir.getName();
            }
        }
        // The label is version, separator, folder name, relative to the plugin root as
        // getPluginDir expects.
        return new Info(version + File.separator + newest);
    }

    public final File getPluginDir(String label) {
        return new File(getPluginRoot(context), label);
    }

    public final void reportStatus(int status, long startTimeMs) {
        if (enabled && listener != null) {
            listener.onProgress(status, startTimeMs);
        }
    }
}
