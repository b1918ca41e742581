package app.ads.internal;

/** The second alternative an EitherResult can hold; no caller reads its members. */
public final class Right {
}
