package app.ads.internal;

/** The token a TokenHolder holds; no caller reads its members. */
public final class TokenData {
}
