package r.o.w.q;

import r.o.w.q.d1.d0;
import r.o.w.q.f1.p;

/** Stand-in for the default bodies of ExoPlayer's Player.EventListener (moved to statics by desugaring): all empty. */
public final class m0 {
    private m0() {
    }

    public static void try_(n0.q_2 listener, int reason) {
    }

    public static void this_(n0.q_2 listener, u0 timeline, Object manifest, int reason) {
    }

    public static void if__2(n0.q_2 listener, k0 playbackParameters) {
    }

    public static void do__2(n0.q_2 listener, boolean isLoading) {
    }

    public static void else_(n0.q_2 listener) {
    }

    public static void break_(n0.q_2 listener, d0 trackGroups, p trackSelections) {
    }

    public static void case_(n0.q_2 listener, int repeatMode) {
    }

    public static void goto_(n0.q_2 listener, boolean shuffleModeEnabled) {
    }

    public static void for_(n0.q_2 listener, b error) {
    }
}
