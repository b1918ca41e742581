package r.o.w.q;

import java.util.HashSet;

/** Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered library modules (read under the class lock). */
public final class b0 {
    public static final HashSet<String> do__2 = new HashSet<>();
    public static String if__2 = "goog.exo.core";

    static {
        do__2.add("goog.exo.core");
    }

    private b0() {
    }
}
