package app.ads.internal;

/** The no-dependency object that SingletonHolder shares (as DefaultInstance); no caller reads its members. */
public final class SingletonInstance {
}
