/*
 * Abstract TextureView base for video players. It creates a SurfaceState and an
 * AudioFocusController bound to this view, declares the playback operations that subclasses must
 * supply, and gives the optional setters empty default bodies.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.TextureView;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class VideoTextureView extends TextureView implements VideoPlayer, FocusChangeCallback {
    public final SurfaceState surfaceState = new SurfaceState();
    public final AudioFocusController playerBridge;

    public VideoTextureView(Context context) {
        super(context);
        // The controller is built after super(context) returns, so it is still null while
        // TextureView's own constructor runs.
        playerBridge = new AudioFocusController(context, this);
    }

    /**
     * Empty default body that subclasses may override.
     */
    public void setBufferingState(int state) {
    }

    public abstract void pause();
    public abstract void release();
    @Override
    public abstract void reset();
    public abstract void stop();
    public abstract String getDataSource();
    public abstract void setDataSource(String resId);
    public abstract int getTrackCount();
    public abstract void setEventListener(Callback2 listener);
    public abstract void seekTo(int position);
    public abstract long getCurrentPosition();
    public abstract long getBufferedPosition();
    public abstract long getTimestamp();
    public abstract int getDuration();
    public abstract int getVideoWidth();
    public abstract int getVideoHeight();
    public abstract int getVideoRotation();
    public abstract void setVideoScale(float scaleX, float scaleY);

    /**
     * The default ignores the header array and only passes resId to setDataSource.
     */
    public void dispatchEvent(String resId, String[] urlHeaders) { setDataSource(resId); }
    public void setScaleMode(int scaleMode) { }
    public void setVolumeLevel(int volume) { }
    public void setSeekPosition(int position) { }

    public void setAudioSession(int sessionId) {

    }
}
