package app.ads.internal;

/** The no-dependency object that DefaultInstanceHolder and SharedInstanceHolder each share; no caller reads its members. */
public final class DefaultInstance {
}
