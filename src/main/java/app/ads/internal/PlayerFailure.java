package app.ads.internal;

/** A failure that stopped playback; the cause tells what went wrong. */
public final class PlayerFailure extends Exception {
    public PlayerFailure(Throwable cause) {
        // A null cause gives a null message. Otherwise the message is the cause's toString.
        super(cause == null ? null : cause.toString(), cause);
    }
}
