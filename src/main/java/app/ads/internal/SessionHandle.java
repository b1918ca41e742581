package app.ads.internal;

/** The session that a context bundle (ContextBundle) carries; nothing reads members yet. */
public interface SessionHandle {
}
