package app.ads.internal;

/** The no-dependency object that AdsConstants shares process-wide; no caller reads its members. */
public final class AdsConstantsImpl {
}
