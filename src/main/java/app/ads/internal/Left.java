package app.ads.internal;

/** The first alternative an EitherResult can hold; no caller reads its members. */
public final class Left {
}
