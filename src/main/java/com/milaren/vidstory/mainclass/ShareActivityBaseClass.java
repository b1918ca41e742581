/*
 * Shows a saved video in a player view with its built-in controls turned off, and offers buttons
 * to share it, delete it or go back. The video's file path comes from the "sharepath" intent
 * extra. onCreate reads it once for the share and delete handlers, and onResume reads it again
 * each time it builds the player. onResume creates a new SimpleExoPlayer, applies the saved
 * playWhenReady, windowIndex and playbackPosition, attaches the video source and prepares it.
 * onPause, onStop, onDestroy and back all call releasePlayer, which stores those three fields
 * before tearing the player down and setting it to null. Because of this, the next onResume
 * continues from where playback stopped.
 */
package com.milaren.vidstory.mainclass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.milaren.vidstory.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import ui.SaveDialogActivity;
import app.helper.AppHelper;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import r.o.w.q.m0;

public class ShareActivityBaseClass extends SaveDialogActivity {

    public PlayerView playerView;

    /**
     * Null before the first onResume and after each releasePlayer. The click handlers that use it
     * assume a player exists.
     */
    public SimpleExoPlayer player;
    /**
     * These three fields carry playback state across a release and the next onResume. They start
     * at playing, window 0 and position 0, so the first run plays from the beginning.
     */
    public boolean playWhenReady = true;
    public long playbackPosition = 0;
    public int windowIndex = 0;
    public ImageView backButton, playPauseButton;
    public RelativeLayout toolbar, centerLayout, deleteLayout;
    public LinearLayout shareButton, facebookButton, whatsAppButton, instagramButton;
    public String sharePath;

    /**
     * Does nothing when player is null. Because player is set to null at the end, only the first
     * of the repeated lifecycle calls (onPause, then onStop, then onDestroy) does any work.
     */
    public final void releasePlayer() {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // State is read before teardown, because after release the player can no longer report
            // its position.
            playWhenReady = currentPlayer.getPlayWhenReady();
            playbackPosition = this.player.getCurrentPosition();
            windowIndex = this.player.getCurrentWindowIndex();
            // Release the player and everything it holds
            SimpleExoPlayer releasing = this.player;
            releasing.verifyApplicationThread();
            releasing.audioFocusManager.abandonAudioFocus(true);
            ExoPlayerImpl playerImpl = releasing.player;
            Objects.requireNonNull(playerImpl);
            // The log line joins the player's identity hash in hex, the library tag, device debug
            // info and the registered module names.
            StringBuilder builder = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [")
                    .append("ExoPlayerLib/2.10.5").append("] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet<String> registeredModules = ExoPlayerLibraryInfo.registeredModules;
            String modules;
            // The module string is read under the ExoPlayerLibraryInfo class lock.
            synchronized (ExoPlayerLibraryInfo.class) {
                modules = ExoPlayerLibraryInfo.registeredModulesString;
            }
            Log.i("ExoPlayerImpl", builder.append(modules).append("]").toString());
            ExoPlayerImplInternal internalPlayer = playerImpl.internalPlayer;
            // Posts a release message to the internal playback thread, then blocks on the internal
            // player's monitor until that thread marks it released.
            synchronized (internalPlayer) {
                if (!internalPlayer.released) {
                    internalPlayer.handler.sendEmptyMessage(7);
                    int interrupted = 0;
                    // Wait until the playback thread has released
                    while (!internalPlayer.released) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException e) {
                            // An interrupt does not stop the wait. It is only recorded, and the
                            // thread's interrupt flag is set again after release finishes so the
                            // interrupt is not lost.
                            interrupted = 1;
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Pending messages on the event handler are dropped so that no listener callbacks
            // arrive after release.
            playerImpl.eventHandler.removeCallbacksAndMessages(null);
            playerImpl.playbackInfo = playerImpl.getResetPlaybackInfo(false, false, 1);
            releasing.removeSurfaceCallbacks();
            Surface surface = releasing.surface;
            if (surface != null) {
                // The surface is released only when the player owns it. A surface supplied from
                // outside is just detached.
                if (releasing.ownsSurface) {
                    surface.release();
                }
                releasing.surface = null;
            }
            MediaSource mediaSource = releasing.mediaSource;
            if (mediaSource != null) {
                // The old source stops reporting to the analytics collector before the reference
                // is cleared.
                mediaSource.removeEventListener(releasing.analyticsCollector);
                releasing.mediaSource = null;
            }
            if (releasing.isPriorityTaskManagerRegistered) {
                throw null;
            }
            // The shared bandwidth meter outlives this player, so the collector must be unhooked
            // from it here.
            releasing.bandwidthMeter.removeEventListener(releasing.analyticsCollector);
            releasing.currentCues = Collections.emptyList();
            this.player = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The back dispatcher runs first, and the player is released afterwards.
        backPressedDispatcher.onBackPressed();
        releasePlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_share);

        AppHelper.setupActivity(this);


        playerView = findViewById(R.id.playerview);
        backButton = findViewById(R.id.btnBack);
        playPauseButton = findViewById(R.id.playpause);
        centerLayout = findViewById(R.id.centerlay);
        shareButton = findViewById(R.id.btnShare);
        toolbar = findViewById(R.id.toolbar);
        facebookButton = findViewById(R.id.btnFacebook);
        whatsAppButton = findViewById(R.id.btnWhatsApp);
        instagramButton = findViewById(R.id.btnInstagram);
        applyStatusBarMargin(toolbar);
        deleteLayout = findViewById(R.id.delete_lay);

        // If the extra is missing, sharePath is null and new File(null) throws
        // NullPointerException. The File built here is the one the delete handler works on.
        sharePath = getIntent().getStringExtra("sharepath");
        final File file = new File(sharePath);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = ShareActivityBaseClass.this.getApplicationContext();
                // getUriForFile builds a content URI under the "com.milaren.vidstory" authority.
                // It throws IllegalArgumentException if the file is not under a path configured
                // for that provider.
                Uri uriToImage = FileProvider.getUriForFile(context, "com.milaren.vidstory", new File(sharePath));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                // The application context is used, so FLAG_ACTIVITY_NEW_TASK is needed to start
                // the chooser from outside an activity.
                context.startActivity(Intent.createChooser(shareIntent, "Share Video").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = ShareActivityBaseClass.this;

                String fileNameUri = sharePath;
                Uri uriToImage = FileProvider.getUriForFile(context, "com.milaren.vidstory", new File(fileNameUri));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The intent is limited to one package. getLaunchIntentForPackage returning null
                // is treated as "not installed", and then the store page for that package is
                // opened instead.
                shareIntent.setPackage("com.facebook.katana");
                if (context.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                    shareIntent.setType("video/mp4");
                    // The read grant lets the receiving app open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(shareIntent, "Share video."));
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse("market://details?id=com.facebook.katana"));
                    startActivity(i);
                }


            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Context context = ShareActivityBaseClass.this;
                String fileNameUri = sharePath;

                // The installation check comes before building the URI, so the store branch never
                // calls FileProvider.
                if (context.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {

                    Uri uriToImage = FileProvider.getUriForFile(context, "com.milaren.vidstory", new File(fileNameUri));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("video/mp4");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                    shareIntent.setPackage("com.instagram.android");
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(shareIntent);

                } else {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse("market://details?id=com.instagram.android"));
                    startActivity(i);


                }
            }
        });

        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String fileNameUri = sharePath;
                // Two package variants are checked. The first one is used when present, the second
                // one otherwise. When neither is installed, the store page of the first one opens.
                boolean isWhatsappInstalled = ShareActivityBaseClass.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null;
                boolean isWhatsappBusinessInstalled = ShareActivityBaseClass.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null;
                // Unlike the other app buttons, the URI is built before the installed check, so a
                // bad path throws even when the store page would be shown.
                Uri uriToImage = FileProvider.getUriForFile(ShareActivityBaseClass.this, "com.milaren.vidstory", new File(fileNameUri));
                if (isWhatsappInstalled) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("video/mp4");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ShareActivityBaseClass.this.startActivity(shareIntent);


                } else if (isWhatsappBusinessInstalled) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("video/mp4");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setPackage("com.whatsapp.w4b");
                    ShareActivityBaseClass.this.startActivity(shareIntent);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse("market://details?id=com.whatsapp"));
                    startActivity(i);

                }


            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The video is deleted first, then its parent directory. File.delete removes a
                // directory only when it is empty, so a folder that still holds other files stays.
                if (file.exists()) {
                    file.delete();
                }
                new File(file.getParent()).delete();
                // The scan broadcast for the deleted path lets the media index drop the entry.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                ShareActivityBaseClass.this.sendBroadcast(mediaScanIntent);
                // Closes this screen, which releases the player. If
                // MycreationActivityBaseClass.currentActivity is set, that screen is finished as
                // well.
                ShareActivityBaseClass.this.onBackPressed();
                if (MycreationActivityBaseClass.currentActivity != null)
                    MycreationActivityBaseClass.currentActivity.finish();

            }
        });
        // Tapping the video area brings back the play/pause button, showing the pause icon.
        centerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.pause));
            }
        });
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Toggles playWhenReady on the live player. When playback resumes, the button is
                // hidden again.
                if (player.getPlayWhenReady()) {
                    playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.play));
                    player.setPlayWhenReady(false);
                    player.getPlaybackState();
                } else {
                    player.setPlayWhenReady(true);
                    player.getPlaybackState();
                    playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.play));
                    playPauseButton.setVisibility(View.GONE);


                }
            }
        });
        // Routing through onBackPressed makes the toolbar back button release the player the same
        // way the system back does.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    onBackPressed();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any call to releasePlayer after the first is a no-op, because player is already null.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing in onPause means every return to the screen goes through onResume, which
        // rebuilds the player from the saved fields.
        releasePlayer();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The path is read again from the intent on every resume, and the field is refreshed along
        // with it.
        String path = sharePath = getIntent().getStringExtra("sharepath");

        // Build the player with the shared bandwidth meter
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        int sdkInt = Util.SDK_INT;
        Looper looper = Looper.myLooper();
        // The player's application looper is the calling thread's looper. When that thread has
        // none, the main looper is used.
        Looper playbackLooper = looper == null ? Looper.getMainLooper() : looper;
        AnalyticsCollector.Factory analyticsFactory = new AnalyticsCollector.Factory();
        BandwidthMeter bandwidthMeter;
        // One bandwidth meter is shared across activities as DefaultBandwidthMeter's singleton. It is created
        // lazily under the class lock, so only one instance is ever made.
        synchronized (DefaultBandwidthMeter.class) {
            if (DefaultBandwidthMeter.singletonInstance == null) {
                DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(this);
                DefaultBandwidthMeter.singletonInstance = new DefaultBandwidthMeter(meterBuilder.context, meterBuilder.initialBitrateEstimates, meterBuilder.slidingWindowMaxWeight, meterBuilder.clock, meterBuilder.resetOnNetworkTypeChange);
            }
            bandwidthMeter = DefaultBandwidthMeter.singletonInstance;
        }
        // The field is assigned here, and the steps below read it back through local aliases.
        SimpleExoPlayer instance = this.player = new SimpleExoPlayer(this, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsFactory, playbackLooper);
        playerView.setPlayer(instance);
        // The built-in controls are hidden and disabled. Play and pause go through playPauseButton
        // instead.
        playerView.hideController();
        playerView.setUseController(false);

        // A plain file path parses as a URI with no scheme, and DefaultDataSource treats such a
        // URI as a local file.
        Uri uri = Uri.parse(path);

        // The second argument is the user-agent string passed to the data source.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer-codelab");
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        BaseMediaSource videoSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null);

        // The saved play state and seek target are applied before prepare. On the first run,
        // windowIndex and playbackPosition are both 0, so playback starts at the beginning.
        this.player.setPlayWhenReady(playWhenReady);
        SimpleExoPlayer repeatingPlayer = this.player;
        repeatingPlayer.verifyApplicationThread();
        repeatingPlayer.player.setRepeatMode(2);
        this.player.seekTo(windowIndex, playbackPosition);

        SimpleExoPlayer listeningPlayer = this.player;
        // Callbacks go to PlayerEventListener, which forwards most of them to m0.
        PlayerEventListener listener = new PlayerEventListener();
        listeningPlayer.verifyApplicationThread();
        listeningPlayer.player.listeners.addIfAbsent(new BasePlayer.ListenerHolder(listener));

        // Prepare the player with the video source
        SimpleExoPlayer preparingPlayer = this.player;
        preparingPlayer.verifyApplicationThread();
        // When a source is already attached, it is detached from analytics, and each media period
        // the collector still tracks is reported as released.
        MediaSource previousSource = preparingPlayer.mediaSource;
        if (previousSource != null) {
            previousSource.removeEventListener(preparingPlayer.analyticsCollector);
            AnalyticsCollector analyticsCollector = preparingPlayer.analyticsCollector;
            Objects.requireNonNull(analyticsCollector);
            // The loop walks a copy of the queue, so changes made to the queue during the loop do
            // not affect it.
            for (AnalyticsCollector.MediaPeriodInfo mediaPeriod : new ArrayList<>(analyticsCollector.mediaPeriodQueueTracker.mediaPeriodInfoQueue)) {
                analyticsCollector.onMediaPeriodReleased(mediaPeriod.windowIndex, mediaPeriod.mediaPeriodId);
            }
        }
        preparingPlayer.mediaSource = videoSource;
        videoSource.addEventListener(preparingPlayer.eventHandler, preparingPlayer.analyticsCollector);
        AudioFocusManager audioFocusManager = preparingPlayer.audioFocusManager;
        boolean playing = preparingPlayer.getPlayWhenReady();
        Objects.requireNonNull(audioFocusManager);
        int playerCommand;
        // The audio focus command is 1 when playback should start, after dropping any focus
        // already held (focusGain not 0). It is -1 when playback is paused. For example,
        // playWhenReady true gives 1.
        if (playing) {
            if (audioFocusManager.focusGain != 0) {
                audioFocusManager.abandonAudioFocus(true);
            }
            playerCommand = 1;
        } else {
            playerCommand = -1;
        }
        preparingPlayer.updatePlayWhenReady(preparingPlayer.getPlayWhenReady(), playerCommand);
        ExoPlayerImpl playerImpl = preparingPlayer.player;
        // Prepare sequence: clear the last error, build reset playback info, mark a prepare as
        // pending and count one more operation awaiting acknowledgement, post the source to the
        // internal thread, then publish the reset info to listeners. The counter goes up before
        // the message is sent, so the acknowledgement from the internal thread has a pending count
        // to match.
        playerImpl.playbackError = null;
        PlaybackInfo playbackInfo = playerImpl.getResetPlaybackInfo(false, false, 2);
        playerImpl.hasPendingPrepare = true;
        playerImpl.pendingOperationAcks++;
        playerImpl.internalPlayer.handler.handler.obtainMessage(0, 0, 0, videoSource).sendToTarget();
        playerImpl.updatePlaybackInfo(playbackInfo, false, 4, 1, false);

    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Forwards each listener callback to m0, passing itself as the first argument. The one
     * exception is onPlayerStateChanged, which does nothing.
     */
    public class PlayerEventListener implements Player.EventListener {
        public PlayerEventListener() {
        }

        @Override
        public void onPositionDiscontinuity(int state) {
            m0.onPositionDiscontinuity(this, state);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            m0.onTimelineChanged(this, timeline, manifest, reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters event) {
            m0.onPlaybackParametersChanged(this, event);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            m0.onLoadingChanged(this, isLoading);
        }

        @Override
        public void onSeekProcessed() {
            m0.onSeekProcessed(this);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroup, TrackSelectionArray trackSelections) {
            m0.onTracksChanged(this, trackGroup, trackSelections);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            m0.onRepeatModeChanged(this, repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            m0.onShuffleModeEnabledChanged(this, shuffleModeEnabled);

        }

        /**
         * State changes are ignored, so the play/pause icon is updated only by the click handlers.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playlist) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            m0.onPlayerError(this, error);
        }
    }
}
