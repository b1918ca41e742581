package app.ads.internal;

/** The context of an ad session (SessionHolder's); nothing reads members yet. */
public interface SessionContext {
}
