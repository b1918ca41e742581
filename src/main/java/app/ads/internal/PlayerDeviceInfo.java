package app.ads.internal;

/** The commands a player offers, passed to event listeners; this player sends none. */
public final class PlayerDeviceInfo {
}
