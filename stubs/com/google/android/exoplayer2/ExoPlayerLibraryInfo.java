package com.google.android.exoplayer2;

import java.util.HashSet;

/** Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered library modules (read under the class lock). */
public final class ExoPlayerLibraryInfo {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String registeredModulesString = "goog.exo.core";

    static {
        registeredModules.add("goog.exo.core");
    }

    private ExoPlayerLibraryInfo() {
    }
}
