package app.ads.internal;

/** The no-dependency object that Holder shares process-wide; no caller reads its members. */
public final class HolderImpl {
}
