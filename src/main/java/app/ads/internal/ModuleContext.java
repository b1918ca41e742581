package app.ads.internal;

/** Dagger module of the ad event forwarder's component; nothing reads members yet. */
public final class ModuleContext {
}
