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
import r.o.w.q.a0;
import r.o.w.q.b;
import r.o.w.q.d1.d0;
import r.o.w.q.d1.k;
import r.o.w.q.d1.z;
import r.o.w.q.f;
import r.o.w.q.f1.p;
import r.o.w.q.f1.r_2;
import r.o.w.q.h1.a;
import r.o.w.q.h1.c;
import r.o.w.q.h1.d;
import r.o.w.q.h1.u_2;
import r.o.w.q.i1.b0;
import r.o.w.q.j0;
import r.o.w.q.k0;
import r.o.w.q.m;
import r.o.w.q.m0;
import r.o.w.q.n0;
import r.o.w.q.t0;
import r.o.w.q.u0;
import r.o.w.q.v;
import r.o.w.q.w0.l;
import r.o.w.q.x;
import r.o.w.q.z0.t_2;

public class ShareActivityBaseClass extends SaveDialogActivity {

    public PlayerView playerView;

    public t0 player;
    public boolean playWhenReady = true;
    public long playbackPosition = 0;
    public int windowIndex = 0;
    public ImageView backButton, playPauseButton;
    public RelativeLayout toolbar, centerLayout, deleteLayout;
    public LinearLayout shareButton, facebookButton, whatsAppButton, instagramButton;
    public String sharePath;

    /**
     * Saves play state, position and window so onResume can rebuild the player where it stopped.
     * Does nothing when no player exists, so it is safe to call from onPause, onStop, onDestroy
     * and back press in any order.
     */
    public final void releasePlayer() {
        t0 currentPlayer = this.player;
        if (currentPlayer != null) {
            // These three fields are read back in onResume, so they must be captured before the
            // player is torn down below.
            playWhenReady = currentPlayer.break_();
            playbackPosition = this.player.getCurrentPosition();
            windowIndex = this.player.default_();
            // Release the player and everything it holds
            t0 releasing = this.player;
            releasing.instanceof_();
            releasing.final_.do__2(true);
            m playerImpl = releasing.for_;
            Objects.requireNonNull(playerImpl);
            StringBuilder builder = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [")
                    .append("ExoPlayerLib/2.10.5").append("] [").append(b0.try_).append("] [");
            HashSet<String> registeredModules = r.o.w.q.b0.do__2;
            String modules;
            synchronized (r.o.w.q.b0.class) {
                modules = r.o.w.q.b0.if__2;
            }
            Log.i("ExoPlayerImpl", builder.append(modules).append("]").toString());
            a0 internalPlayer = playerImpl.case_;
            // Blocks the UI thread until the playback thread sets the released flag. Release is
            // sent only once, because a second call finds the flag already set.
            synchronized (internalPlayer) {
                if (!internalPlayer.extends_) {
                    internalPlayer.break_.for_(7);
                    int interrupted = 0;
                    // Wait until the playback thread has released
                    while (!internalPlayer.extends_) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException e) {
                            // The interrupt is remembered rather than acted on, so the wait still
                            // completes and the thread's interrupt status is restored afterwards.
                            interrupted = 1;
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Pending messages are dropped after the internal release, so no callback reaches a
            // released player.
            playerImpl.try_.removeCallbacksAndMessages(null);
            playerImpl.public_ = playerImpl.strictfp_(false, false, 1);
            releasing.strictfp_();
            Surface surface = releasing.super_;
            if (surface != null) {
                // The surface is released here only when the flag says the player owns it.
                // Otherwise only the reference is cleared.
                if (releasing.throw_) {
                    surface.release();
                }
                releasing.super_ = null;
            }
            z mediaSource = releasing.switch_;
            if (mediaSource != null) {
                mediaSource.try_(releasing.const_);
                releasing.switch_ = null;
            }
            if (releasing.package_) {
                throw null;
            }
            releasing.class_.if__2(releasing.const_);
            releasing.throws_ = Collections.emptyList();
            // Clearing the field is what makes later calls a no-op and makes player null for the
            // play/pause handler.
            this.player = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The dispatcher runs first, then the player is released. A second release call from
        // onPause or onStop finds player null and returns.
        backPressedDispatcher.onBackPressed();
        releasePlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // No null check is made, so a missing "sharepath" extra makes the File constructor below
        // throw.
        sharePath = getIntent().getStringExtra("sharepath");
        final File file = new File(sharePath);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = ShareActivityBaseClass.this.getApplicationContext();
                // The authority string must match the FileProvider declared for this app, or
                // getUriForFile throws for this path.
                Uri uriToImage = FileProvider.getUriForFile(context, "com.milaren.vidstory", new File(sharePath));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                // The application context is not an activity, so NEW_TASK is required to start the
                // chooser from it.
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
                shareIntent.setPackage("com.facebook.katana");
                // When the app is missing, the share is not attempted and the store page is opened
                // instead. The same pattern is used for Instagram and WhatsApp.
                if (context.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                    shareIntent.setType("video/mp4");
                    // Read permission is granted here only. The Instagram and WhatsApp intents do
                    // not add this flag.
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
                boolean isWhatsappInstalled = ShareActivityBaseClass.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null;
                boolean isWhatsappBusinessInstalled = ShareActivityBaseClass.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null;
                // The URI is built before the install check, so it is created even when only the
                // store page is opened.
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
                    // When neither WhatsApp variant is installed, only the regular WhatsApp store
                    // page is opened.
                    i.setData(Uri.parse("market://details?id=com.whatsapp"));
                    startActivity(i);

                }


            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (file.exists()) {
                    file.delete();
                }
                // Also attempts to delete the containing directory. File.delete removes a
                // directory only when it is empty.
                new File(file.getParent()).delete();
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast lets the media index drop the deleted file.
                mediaScanIntent.setData(Uri.fromFile(file));
                ShareActivityBaseClass.this.sendBroadcast(mediaScanIntent);
                // Goes back first, then also finishes the creation list activity if one is
                // recorded.
                ShareActivityBaseClass.this.onBackPressed();
                if (MycreationActivityBaseClass.currentActivity != null)
                    MycreationActivityBaseClass.currentActivity.finish();

            }
        });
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


                // If player is null this throws. That happens between release and the next
                // onResume.
                if (player.break_()) {
                    playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.play));
                    player.new_(false);
                    player.class_();
                } else {
                    player.new_(true);
                    player.class_();
                    // Both branches set the play icon. When resuming, the button is also hidden.
                    playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.play));
                    playPauseButton.setVisibility(View.GONE);


                }
            }
        });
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
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The path is read again on every resume, and a new player is built each time, because
        // onPause released the previous one.
        String path = sharePath = getIntent().getStringExtra("sharepath");

        // Build the player with the shared bandwidth meter
        r_2 trackSelector = new r_2();
        v renderersFactory = new v(this);
        x loadControl = new x();
        int sdkInt = b0.do__2;
        Looper looper = Looper.myLooper();
        // Falls back to the main looper when the calling thread has none.
        Looper playbackLooper = looper == null ? Looper.getMainLooper() : looper;
        r.o.w.q.v0.q_2.q_3 analyticsFactory = new r.o.w.q.v0.q_2.q_3();
        u_2 bandwidthMeter;
        // One bandwidth meter is shared across activities as d's singleton. It is created lazily
        // under the class lock, so only one instance is ever made.
        synchronized (d.class) {
            if (d.singletonInstance == null) {
                d.q_2 meterBuilder = new d.q_2(this);
                d.singletonInstance = new d(meterBuilder.do__2, meterBuilder.if__2, meterBuilder.for_, meterBuilder.new_, meterBuilder.try_);
            }
            bandwidthMeter = d.singletonInstance;
        }
        t0 instance = this.player = new t0(this, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsFactory, playbackLooper);
        playerView.setPlayer(instance);
        playerView.new_();
        playerView.setUseController(false);

        Uri uri = Uri.parse(path);

        a dataSourceFactory = new a(this, "exoplayer-codelab");
        t_2 extractorsFactory = new t_2();
        c loadErrorHandlingPolicy = new c();
        // The value 1048576 is 1024 * 1024, passed as an int to the media source constructor.
        k videoSource = new r.o.w.q.d1.v(uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null);

        // Restores the state saved by releasePlayer. The defaults true, 0 and 0 apply on first
        // launch.
        this.player.new_(playWhenReady);
        t0 repeatingPlayer = this.player;
        repeatingPlayer.instanceof_();
        // Repeat mode 2 is set on the player before the saved position is seeked.
        repeatingPlayer.for_.super_(2);
        this.player.this_(windowIndex, playbackPosition);

        t0 listeningPlayer = this.player;
        PlayerEventListener listener = new PlayerEventListener();
        listeningPlayer.instanceof_();
        // addIfAbsent keeps a listener from being registered twice if it is added again.
        listeningPlayer.for_.goto_.addIfAbsent(new f.q_2(listener));

        // Prepare the player with the video source
        t0 preparingPlayer = this.player;
        preparingPlayer.instanceof_();
        z previousSource = preparingPlayer.switch_;
        // Any earlier source is detached, and its media periods are reported to the analytics
        // collector before the new source is set.
        if (previousSource != null) {
            previousSource.try_(preparingPlayer.const_);
            r.o.w.q.v0.q_2 analyticsCollector = preparingPlayer.const_;
            Objects.requireNonNull(analyticsCollector);
            for (r.o.w.q.v0.q_2.w_2 mediaPeriod : new ArrayList<>(analyticsCollector.else_.do__2)) {
                analyticsCollector.interface_(mediaPeriod.for_, mediaPeriod.do__2);
            }
        }
        preparingPlayer.switch_ = videoSource;
        videoSource.else_(preparingPlayer.new_, preparingPlayer.const_);
        l audioFocusManager = preparingPlayer.final_;
        boolean playing = preparingPlayer.break_();
        Objects.requireNonNull(audioFocusManager);
        int playerCommand;
        // The player command is 1 when playback is wanted and -1 otherwise. Audio focus is
        // requested only for playback.
        if (playing) {
            if (audioFocusManager.new_ != 0) {
                audioFocusManager.do__2(true);
            }
            playerCommand = 1;
        } else {
            playerCommand = -1;
        }
        preparingPlayer.implements_(preparingPlayer.break_(), playerCommand);
        m playerImpl = preparingPlayer.for_;
        playerImpl.native_ = null;
        j0 playbackInfo = playerImpl.strictfp_(false, false, 2);
        playerImpl.throw_ = true;
        // The pending counter is raised before the prepare message is posted, so the later
        // playback info update is matched to this prepare.
        playerImpl.super_++;
        playerImpl.case_.break_.do__2.obtainMessage(0, 0, 0, videoSource).sendToTarget();
        playerImpl.synchronized_(playbackInfo, false, 4, 1, false);

    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Most callbacks forward to default handlers. The play-when-ready callback is left empty.
     */
    public class PlayerEventListener implements n0.q_2 {
        public PlayerEventListener() {
        }

        @Override
        public void catch_(int state) {
            m0.try_(this, state);
        }

        @Override
        public void const_(u0 timeline, Object manifest, int reason) {
            m0.this_(this, timeline, manifest, reason);
        }

        @Override
        public void default_(k0 event) {
            m0.if__2(this, event);
        }

        @Override
        public void else_(boolean isLoading) {
            m0.do__2(this, isLoading);
        }

        @Override
        public void for_() {
            m0.else_(this);
        }

        @Override
        public void public_(d0 trackGroup, p trackSelections) {
            m0.break_(this, trackGroup, trackSelections);
        }

        @Override
        public void super_(int repeatMode) {
            m0.case_(this, repeatMode);
        }

        @Override
        public void switch_(boolean shuffleModeEnabled) {
            m0.goto_(this, shuffleModeEnabled);

        }

        @Override
        public void try_(boolean playWhenReady, int playlist) {
        }

        @Override
        public void while_(b error) {
            m0.for_(this, error);
        }
    }
}
