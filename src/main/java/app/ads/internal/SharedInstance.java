package app.ads.internal;

/** The no-dependency object that Singletons and SharedInstances each share (as DefaultInstance); no caller reads its members. */
public final class SharedInstance {
}
