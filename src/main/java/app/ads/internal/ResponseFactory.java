package app.ads.internal;

/** The RTB ad load's context that the web view's pause-and-resume step is made with; nothing reads members yet. */
public interface ResponseFactory {
}
