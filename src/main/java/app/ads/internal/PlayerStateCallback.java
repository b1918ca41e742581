package app.ads.internal;

/** The callback a PlayerListener is made with; its delegate's listener holds it. */
public interface PlayerStateCallback {
}
