package app.ads.internal;

import android.content.Context;

/**
 * The ad's native video player view whose events reach its listener through runnables posted to the
 * main thread (the ExoPlayer-backed video view); its playback operations are left to subclasses.
 */
public abstract class CallbackOwner extends VideoTextureView {
    /** The listener set with setEventListener: the video view host (a CallbackImpl). */
    public Callback2 callback;
    /** Receives name and value pairs from the player (NativeCallbackTask); null while none is set. */
    public NativeCallback nativeCallback;
    /** Set once the listener's web view has been hidden for the video (ViewVisibilityRunnable). */
    public boolean hidden;

    public CallbackOwner(Context context) {
        super(context);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    @Override
    public void setEventListener(Callback2 listener) {
        this.callback = listener;
    }
}
