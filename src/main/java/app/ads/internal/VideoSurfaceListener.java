/*
 * Adapts one player's surface and renderer callbacks into player actions. Surface and texture
 * callbacks set or clear the player's output Surface and keep its video size in step. Decoder,
 * format, enabled, disabled and error callbacks pass to the analytics collector. Play and loading
 * state callbacks trigger a session state refresh. Metadata, first-frame and skip-silence
 * callbacks also fan out to the player's observer lists. All state lives on the player.
 */
package app.ads.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.List;

/**
 * Receives surface, playback, audio and video callbacks for one AudioPlayerImpl and forwards them to
 * the player's listener, its observers or its state refresh; many callbacks are ignored.
 */
public final class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, AdEventListener2, TimerDispatcher, MetadataOutput, VolumeListener, StateListener, ChangeListener2, EventListener, BooleanListener {
    public VideoSurfaceListener(AudioPlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onProgress(long j, int i) {
        this.player.analyticsCollector.onDroppedFrames(j, i);
    }

    @Override
    public final void onPositionAdvancing(long j) {
        this.player.analyticsCollector.onBandwidthSample(j);
    }

    @Override
    public final void onMessage(String str) {
        this.player.analyticsCollector.onMessage(str);
    }

    @Override
    public final void onAudioEnabled(Scheduler2 counters) {
        this.player.analyticsCollector.onAudioEnabled(counters);
    }

    @Override
    public final void onCueList(List list) {
    }

    @Override
    public final void onRepeatMode(int i) {
    }

    @Override
    public final void onPlayerError(PlayerFailure currentLaunchCurve) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The output is cleared before the size is zeroed. Returning true lets TextureView release
        // the SurfaceTexture itself.
        this.player.setOutput(null);
        this.player.setVideoSize(0, 0);
        return true;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        AudioPlayerImpl videoPlayer = this.player;
        // A new Surface wraps the texture and is stored on the player both as output, through
        // setOutput, and in its surface field.
        Surface surface = new Surface(surfaceTexture);
        videoPlayer.setOutput(surface);
        videoPlayer.surface = surface;
        // The size comes from the texture dimensions passed in, not read back from the Surface.
        this.player.setVideoSize(i, i2);
    }

    @Override
    public final void onPositionDiscontinuity(CacheKey oldPosition, CacheKey newPosition, int i) {
    }

    @Override
    public final void onAudioUnderrun(int i, long j, long j2) {
        this.player.analyticsCollector.onDroppedVideoFrames(i, j, j2);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Only width and height are used; the pixel format argument is ignored.
        this.player.setVideoSize(i2, i3);
    }

    @Override
    public final void onLoad(DecoderInput format, LoadInfo info) {
        this.player.analyticsCollector.onVideoInputFormatChanged(format, info);
    }

    @Override
    public final void onDeviceInfo(PlayerDeviceInfo selections) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    /**
     * The video listeners hear about the first frame only when it was rendered to the player's
     * current output, while the analytics collector always hears about it.
     */
    @Override
    public final void onValue(Object obj, long j) {
        this.player.analyticsCollector.onRenderedFirstFrame(obj, j);
        // The comparison is by reference, so an equal but distinct output object does not count.
        if (this.player.output == obj) {
            for (VideoSizeListener observer : this.player.videoListeners) {
                observer.onRenderedFirstFrame();
            }
        }
    }

    @Override
    public final void onPlayWhenReady(boolean z) {
        // Play-when-ready, playback state and loading changes all share this one refresh; none of
        // their arguments are read.
        AudioPlayerImpl.updateSessionState(this.player);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        AudioPlayerImpl.updateSessionState(this.player);
    }

    @Override
    public final void onLoadingChanged(boolean z, int i) {
        AudioPlayerImpl.updateSessionState(this.player);
    }

    @Override
    public final void onStatus(Logger2 parameters) {
    }

    @Override
    public final void onVideoChanged(SourceInfo source, int i) {
    }

    @Override
    public final void onAudioDecoderReleased(String str) {
        this.player.analyticsCollector.onVideoDecoderInitialized(str);
    }

    @Override
    public final void onError(Exception exception) {
        this.player.analyticsCollector.onVideoError(exception);
    }

    @Override
    public final void onAudioDisabled(Scheduler2 counters) {
        this.player.analyticsCollector.onAudioDisabled(counters);
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
        // Acts only on a real change. Example: two calls with true notify once. The value is
        // stored first, then the collector and each audio listener hear about it, and the
        // listeners read back the stored value.
        if (this.player.pendingFlag != z) {
            this.player.pendingFlag = z;
            this.player.analyticsCollector.onSkipSilenceEnabledChanged(z);
            for (AudioListener playerListener : this.player.audioListeners) {
                playerListener.onSkipSilenceEnabledChanged(this.player.pendingFlag);
            }
        }
    }

    @Override
    public final void onAudioDecoderInitialized(String str, long j, long j2) {
        this.player.analyticsCollector.onAudioDecoderInitialized(str, j, j2);
    }

    @Override
    public final void onAudioFormat(DecoderInput format) {
    }

    @Override
    public final void onEvent(EventPayload payload) {
        this.player.analyticsCollector.onEvent(payload);
        // Each metadata observer gets the payload twice: whole, and then split into its category,
        // action, label and value fields.
        for (MetadataOutput observer : this.player.metadataOutputs) {
            observer.onEvent(payload);
            observer.onPayload(payload.category, payload.action, payload.label, payload.value);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onUpdate(boolean z) {
    }

    @Override
    public final void onAudioCodecError(Exception exception) {
        this.player.analyticsCollector.onAudioDecoderInitializationError(exception);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Unlike the texture path, surface destruction only zeroes the size and leaves the output
        // as it is.
        this.player.setVideoSize(0, 0);
    }

    @Override
    public final void onDone(Scheduler2 counters) {
        this.player.analyticsCollector.onVideoDisabled(counters);
    }

    @Override
    public final void onAudioInputFormatChanged(DecoderInput format, LoadInfo info) {
        this.player.analyticsCollector.onAudioInputFormatChanged(format, info);
    }

    @Override
    public final void onPositionUpdate(DataState state, int i1) {
    }

    @Override
    public final void onCode(int i, long j) {
        this.player.analyticsCollector.onAudioSessionId(i, j);
    }

    @Override
    public final void onPlaybackParametersChanged(ConfigValues values) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray selections, TrackSelectionArray info) {
    }

    @Override
    public final void onTiming(String str, long j, long j2) {
        this.player.analyticsCollector.onDecoderInitialized(str, j, j2);
    }

    @Override
    public final void onComplete(Scheduler2 counters) {
        this.player.analyticsCollector.onVideoEnabled(counters);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        // A texture size change goes straight to setVideoSize and does not touch the output.
        this.player.setVideoSize(i, i2);
    }

    @Override
    public final void onAudioSinkError(Exception exception) {
        this.player.analyticsCollector.onAudioError(exception);
    }

    @Override
    public final void onChanged(boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onLegacyEvent(DecoderInput format) {
    }

    /** The audio focus changed the volume multiplier: the renderers get the player's volume times it. */
    @Override
    public final void onVolumeChanged(float multiplier) {
        // Example: player volume 0.5 with multiplier 0.4 sends 0.2. The stored volume itself is
        // not changed.
        this.player.sendMessageToRenderers(1, 2, this.player.volume * multiplier);
    }

    /** The size of the video the renderer decodes; the player's video listeners hear the surface size instead (setVideoSize). */
    @Override
    public final void onEvent(EventInfo info) {
    }

    /**
     * The player whose output, size, listeners and collector these callbacks read or change; it is
     * fixed at construction.
     */
    public final AudioPlayerImpl player;
}
