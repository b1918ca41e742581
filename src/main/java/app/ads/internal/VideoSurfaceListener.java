package app.ads.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.List;

/**
 * Receives surface, playback, audio and video callbacks for one VideoPlayer and forwards them to
 * the player's listener, its observers or its state refresh; many callbacks are ignored.
 */
public final class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, AdEventListener2, TimerDispatcher, LoadListener, StateListener, ChangeListener2, EventListener, BooleanListener {
    public VideoSurfaceListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDroppedFrames(long j, int i) {
        this.player.listener.onDroppedFrames(j, i);
    }

    @Override
    public final void onBandwidthSample(long j) {
        this.player.listener.onBandwidthSample(j);
    }

    @Override
    public final void onMessage(String str) {
        this.player.listener.onMessage(str);
    }

    @Override
    public final void onAudioEnabled(DecoderCounters counters) {
        this.player.listener.onAudioEnabled(counters);
    }

    @Override
    public final void onCueList(List list) {
    }

    @Override
    public final void onRepeatMode(int i) {
    }

    @Override
    public final void onPlayerError(AppLaunchCurve currentLaunchCurve) {
    }

    /**
     * Returning true tells TextureView the texture may be released now, so the player must drop
     * its surface first.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Clear the surface before zeroing the size so the player stops rendering into a texture
        // that is being destroyed.
        this.player.setSurface(null);
        this.player.setVideoSize(0, 0);
        return true;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    /**
     * Wraps the new texture in a Surface and records it on the player so it can be reached later;
     * the reported width and height become the video size.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        VideoPlayer videoPlayer = this.player;
        Surface surface = new Surface(surfaceTexture);
        videoPlayer.setSurface(surface);
        videoPlayer.surface = surface;
        this.player.setVideoSize(i, i2);
    }

    @Override
    public final void onPositionDiscontinuity(CacheKey oldPosition, CacheKey newPosition, int i) {
    }

    @Override
    public final void onDroppedVideoFrames(int i, long j, long j2) {
        this.player.listener.onDroppedVideoFrames(i, j, j2);
    }

    /**
     * Only width and height matter here; the pixel format argument is ignored.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        this.player.setVideoSize(i2, i3);
    }

    @Override
    public final void onVideoInputFormatChanged(Format format, FormatChangeInfo info) {
        this.player.listener.onVideoInputFormatChanged(format, info);
    }

    @Override
    public final void onTracksSelected(TrackSelectionArray selections) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    /**
     * Observers hear about the first frame only when it was rendered to the output the player
     * marked as firstFrameOwner, while the listener always hears about it.
     */
    @Override
    public final void onRenderedFirstFrame(Object obj, long j) {
        this.player.listener.onRenderedFirstFrame(obj, j);
        if (this.player.firstFrameOwner == obj) {
            for (Observer observer : this.player.observers) {
                observer.onRenderedFirstFrame();
            }
        }
    }

    /**
     * Loading, suppression and state changes all lead to the same full state refresh rather than
     * using the values passed in.
     */
    @Override
    public final void onLoadingChanged(boolean z) {
        VideoPlayer.refreshState(this.player);
    }

    @Override
    public final void onPlaybackSuppressed(int i) {
        VideoPlayer.refreshState(this.player);
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        VideoPlayer.refreshState(this.player);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onMediaItemTransition(SourceInfo source, int i) {
    }

    @Override
    public final void onVideoDecoderInitialized(String str) {
        this.player.listener.onVideoDecoderInitialized(str);
    }

    @Override
    public final void onVideoError(Exception exception) {
        this.player.listener.onVideoError(exception);
    }

    @Override
    public final void onAudioDisabled(DecoderCounters counters) {
        this.player.listener.onAudioDisabled(counters);
    }

    /**
     * Forwards only real changes, so a repeated value causes no duplicate notifications; the
     * stored flag is updated before anyone is told.
     */
    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        if (this.player.skipSilenceEnabled != z) {
            this.player.skipSilenceEnabled = z;
            this.player.listener.onSkipSilenceEnabledChanged(z);
            for (PlayerListener playerListener : this.player.playerListeners) {
                playerListener.onSkipSilenceEnabledChanged(this.player.skipSilenceEnabled);
            }
        }
    }

    @Override
    public final void onAudioDecoderInitialized(String str, long j, long j2) {
        this.player.listener.onAudioDecoderInitialized(str, j, j2);
    }

    @Override
    public final void onAudioFormatChanged(Format format) {
    }

    /**
     * Each observer gets the payload both whole and split into category, action, label and value.
     */
    @Override
    public final void onEvent(EventPayload payload) {
        this.player.listener.onEvent(payload);
        for (Observer observer : this.player.observers) {
            observer.onEvent(payload);
            observer.onPayload(payload.category, payload.action, payload.label, payload.value);
        }
    }

    @Override
    public final void onPlayWhenReady(boolean z) {
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
    }

    @Override
    public final void onAudioDecoderInitializationError(Exception exception) {
        this.player.listener.onAudioDecoderInitializationError(exception);
    }

    /**
     * Only the size is reset here; the surface itself is left on the player, unlike the
     * TextureView path.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.player.setVideoSize(0, 0);
    }

    @Override
    public final void onVideoDisabled(DecoderCounters counters) {
        this.player.listener.onVideoDisabled(counters);
    }

    @Override
    public final void onAudioInputFormatChanged(Format format, FormatChangeInfo info) {
        this.player.listener.onAudioInputFormatChanged(format, info);
    }

    @Override
    public final void onTimelineChanged(DataState state, int i1) {
    }

    @Override
    public final void onAudioSessionId(int i, long j) {
        this.player.listener.onAudioSessionId(i, j);
    }

    @Override
    public final void onMediaMetadataChanged(ConfigValues values) {
    }

    @Override
    public final void onTracksChanged(TrackSelections selections, TrackInfo info) {
    }

    @Override
    public final void onDecoderInitialized(String str, long j, long j2) {
        this.player.listener.onDecoderInitialized(str, j, j2);
    }

    @Override
    public final void onVideoEnabled(DecoderCounters counters) {
        this.player.listener.onVideoEnabled(counters);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.player.setVideoSize(i, i2);
    }

    @Override
    public final void onAudioError(Exception exception) {
        this.player.listener.onAudioError(exception);
    }

    @Override
    public final void onChanged(boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onVideoFormatChanged(Format format) {
    }

    public final VideoPlayer player;
}
