package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's BasePlayer: the base of the player classes, with the holder of a registered listener. */
public abstract class BasePlayer implements Player {

    /** One registered listener; two holders are equal when they hold the same listener. */
    public static final class ListenerHolder {
        public final Player.EventListener listener;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerHolder && ((ListenerHolder) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
