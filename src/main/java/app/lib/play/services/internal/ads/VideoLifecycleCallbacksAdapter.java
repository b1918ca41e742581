/*
 * A binder stub that decodes video lifecycle transaction codes into calls on itself. Each of those
 * calls forwards to the app's VideoController callbacks when a matching hook exists.
 */
package app.lib.play.services.internal.ads;

import android.os.Parcel;

import app.ads.internal.BinderStub;
import app.ads.internal.VideoLifecycleCallbacks;
import app.ads2.VideoController;

/** Receives the video lifecycle transactions and passes start, play and end on to the app's callbacks. */
public final class VideoLifecycleCallbacksAdapter extends BinderStub implements VideoLifecycleCallbacks {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksAdapter(VideoController.VideoLifecycleCallbacks callbacks) {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        this.callbacks = callbacks;
    }

    @Override
    public void onVideoStart() {
        callbacks.onVideoStart();
    }

    @Override
    public void onVideoPlay() {
        callbacks.onVideoPlay();
    }

    @Override
    public void onVideoPause() {
        // The app's callbacks have no pause hook.
    }

    @Override
    public void onVideoEnd() {
        callbacks.onVideoEnd();
    }

    @Override
    public void onVideoMute(boolean muted) {
        // The app's callbacks have no mute hook.
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 5 map to start, play, pause, end and mute. Any other code returns false
        // without writing to the reply.
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoPause();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5:
                // The mute flag arrives as an int, and any nonzero value counts as muted: 1 gives
                // true and 0 gives false.
                onVideoMute(data.readInt() != 0);
                break;
            default:
                return false;
        }
        // Every handled code writes a no-exception reply so the caller sees success, including
        // pause and mute, which do nothing here.
        reply.writeNoException();
        return true;
    }
}
