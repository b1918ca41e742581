package app.ads.internal;

/** The view whose loading spinner SpinnerFrameTask steps (CallbackImpl). */
public interface SpinnerCallback {
}
