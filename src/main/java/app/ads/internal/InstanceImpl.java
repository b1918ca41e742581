package app.ads.internal;

/** The no-dependency object that InstanceHolder shares process-wide; no caller reads its members. */
public final class InstanceImpl {
}
