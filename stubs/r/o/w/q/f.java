package r.o.w.q;

/** Stand-in for ExoPlayer's BasePlayer: the base of the player classes, with the holder of a registered listener. */
public abstract class f implements n0 {

    /** BasePlayer.ListenerHolder: one registered listener; two holders are equal when they hold the same listener. */
    public static final class q_2 {
        public final n0.q_2 listener;

        public q_2(n0.q_2 listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof q_2 && ((q_2) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
