/*
 * Runs an editing screen that plays a Lottie animation built from the JSON text in
 * CommonUtils.lastFilePath, with its image assets served from CommonUtils.bitmaps and a looping
 * MediaPlayer track under it. onCreate binds the views and wires every listener, then starts the
 * animation and the music 100 ms later. Crop results (request 203) and music-picker results
 * (request 151) come back through onActivityResult, which swaps a bitmap or the track. Saving sets
 * isSaving and runs ExportTask, and when the animation ends during a save the outputStream
 * recorder is closed and the share screen opens. playbackPosition and the "volumecontrol"
 * preference carry audio state across pause, resume and track changes.
 */
package com.milaren.vidstory.mainclass;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.milaren.vidstory.R;
import com.milaren.vidstory.crop.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bytedeco.ffmpeg.global.avfilter;
import org.bytedeco.ffmpeg.global.avutil;
import org.json.JSONException;
import org.json.JSONObject;

import app.anim.core.FontProvider;
import app.anim.core.ImageAsset;
import app.anim.core.ImageProvider;
import app.anim.core.cache.CompositionCache;
import app.common.CommonUtils;
import lib.media.cropper.activity.CropImageResult;
import app.video.data.ThumbnailData;
import app.editor.ui.ImageEditAdapter;
import app.video.ui.VideoExportRunnable;
import ads.PreferenceStore;
import ui.SaveDialogActivity;
import app.text.StringUtils;
import app.helper.AppHelper;
import org.bytedeco.javacv.FFmpegFrameFilter;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.FrameFilter;
import org.bytedeco.javacv.AndroidFrameConverter;
import org.bytedeco.javacv.FrameRecorder;
import org.bytedeco.javacv.FrameGrabber;

public class EditActivityBaseClass extends SaveDialogActivity {

    public RecyclerView imageRecyclerView;
    public ImageEditAdapter imageAdapter;
    public LottieAnimationView animationView;
    public RelativeLayout toolbar;
    public RelativeLayout imageLayout;
    public RelativeLayout volumeLayout;
    public ImageView volumeButton;
    public ImageView playPauseButton;
    public RelativeLayout audioLayout;
    public RelativeLayout saveLayout;
    public ImageView backButton;
    /**
     * True from the save tap until the end-of-animation handler closes the recording; the back
     * button clears it.
     */
    public boolean isSaving = false;
    public MediaPlayer mediaPlayer;
    /**
     * Audio position in milliseconds, stored by onPause and passed to playMusic as the seek target
     * on every restart.
     */
    public int playbackPosition = 0;
    /**
     * Open recorder for an export; the end-of-animation handler stops it, releases it and sets it
     * to null.
     */
    public FFmpegFrameRecorder outputStream;
    public String outputPath;
    public AndroidFrameConverter pendingInfo;
    public int pendingRequest;
    public boolean exportFinished = false;
    /**
     * Set once the music picker returns; from then on onResume replays CommonUtils.videoPath
     * instead of the default music.mp3.
     */
    public boolean musicSelected = false;
    /**
     * Static and overwritten by each onCreate, so it holds the most recently created instance.
     */
    public static Activity activityInstance;
    public int videoWidth = 1280;
    public int videoHeight = 720;
    public int frameRate;
    public boolean looping = true;
    public File musicFile;
    /**
     * Audio filter built by applyFadeOut; each call releases the previous one before creating a
     * new one.
     */
    public FFmpegFrameFilter filterGraph = null;
    public float frameDuration;
    public int offset;
    public float loopCount;
    public float endTime;
    public int index;
    /**
     * End times in seconds, read by applyFadeOut at currentIndex; onCreate sets it to an empty
     * list.
     */
    public List<Float> positions;
    /**
     * Position of the last tapped thumbnail; the crop result replaces the cropItems entry at this
     * index.
     */
    public int imageIndex;
    public PreferenceStore preferences;
    public int currentIndex = 0;
    public float durationSeconds;
    /**
     * Set when any file in the image folder has "font" in its name, which enables the font
     * delegate below.
     */
    public boolean hasFont = false;
    public FFmpegFrameGrabber ffmpegSession;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_acitity_class);
        ButterKnife.bind(this);
        AppHelper.setupActivity(this);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toolbar);
        this.toolbar = relativeLayout;
        applyStatusBarMargin(relativeLayout);

        activityInstance = this;
        Context context = getApplicationContext();

        preferences = new PreferenceStore(context);
        // Each creation starts unmuted, whatever value the preference held before.
        preferences.putString("volumecontrol", "Unmute");

        animationView = (LottieAnimationView) findViewById(R.id.animation_view);

        volumeButton = (ImageView) findViewById(R.id.btnVolume);

        backButton = (ImageView) findViewById(R.id.btnBack);

        playPauseButton = (ImageView) findViewById(R.id.btnPlaypause);

        imageRecyclerView = (RecyclerView) findViewById(R.id.imagedataRecyclerView);

        imageLayout = (RelativeLayout) findViewById(R.id.layoutImage);

        volumeLayout = (RelativeLayout) findViewById(R.id.layoutVolume);

        audioLayout = (RelativeLayout) findViewById(R.id.layoutAudio);

        saveLayout = (RelativeLayout) findViewById(R.id.btnSave);

        String path = videoDir.getPath() + "/" + CommonUtils.imagePath;
        File imgFolder = new File(path);
        File[] files = imgFolder.listFiles();

        // Scans the image folder only to set hasFont; file contents are not read here.
        for (int i = 0; i < files.length; ++i) {
            File file = files[i];
            String fileName = file.getName();
            if (fileName.contains("font")) {
                hasFont = true;
            }
        }

        // Default track, played at start and by onResume until the user picks other music.
        musicFile = new File(StringUtils.appendThenGet2(new StringBuilder(), CommonUtils.outputPath, "/music.mp3"));

        File fontFile = new File(StringUtils.appendThenGet2(new StringBuilder(), CommonUtils.outputPath, "/font.ttf"));

        try {
            // lastFilePath holds the animation JSON text itself, which is also passed to
            // setAnimationFromJson; "fr" is the Lottie frame-rate field, and frameRate stays 0 if
            // it is missing.
            JSONObject obj = new JSONObject(CommonUtils.lastFilePath);
            frameRate = obj.getInt("fr");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Trimming the shared composition cache to -1 empties it, so a stale composition is not
        // reused for this file.
        CompositionCache.INSTANCE.cache.trimToSize(-1);
        // Lottie asks for each image asset by id, and ids of the form "image_<n>" map to index n
        // of CommonUtils.bitmaps. For example "image_2" returns bitmaps.get(2); an id with no
        // match returns null.
        animationView.setImageAssetDelegate(new ImageProvider() {
            @Override
            public Bitmap provideBitmap(ImageAsset asset) {
                for (int i = 0; i < CommonUtils.bitmaps.size(); i++) {
                    if (asset.id.equals("image_" + i)) {
                        return CommonUtils.bitmaps.get(i);
                    }
                }
                return null;
            }
        });

        if (hasFont) {
            Typeface typeface = Typeface.createFromFile(fontFile);
            // The provider is installed only when the folder has a font file and a typeface is
            // created; its default behaviour applies because no method is overridden.
            if (typeface != null) {
                animationView.setFontAssetDelegate(new FontProvider() {
                });
            }
        }

        Handler handler = new Handler();
        // The animation JSON loads 100 ms after creation. Music starts only after playAnimation, so audio
        // and animation begin together. A parse failure shows a toast and still tries to play.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    animationView.setAnimationFromJson(CommonUtils.lastFilePath);
                } catch (Exception e) {
                    Toast.makeText(EditActivityBaseClass.this, "something went wrong on this video", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                animationView.playAnimation();
                playMusic(musicFile.getPath(), playbackPosition);
            }
        }, 100);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clears isSaving before leaving, so the end listener below does not treat the
                // stop as a finished export.
                EditActivityBaseClass.this.isSaving = false;
                EditActivityBaseClass.this.onBackPressed();
            }
        });

        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the thumbnail strip; nothing in this class hides it again.
                imageRecyclerView.setVisibility(View.VISIBLE);
            }
        });

        volumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored preference, not the button image, decides the current state, and
                // playMusic reads the same key so a new track keeps the chosen volume.
                if (preferences.getString2("volumecontrol", "").equals("Unmute")) {
                    preferences.putString("volumecontrol", "Mute");
                    volumeButton.setImageResource(R.drawable.mutevolume);
                    mediaPlayer.setVolume(0f, 0f);
                } else {
                    volumeButton.setImageResource(R.drawable.volume);
                    preferences.putString("volumecontrol", "Unmute");
                    mediaPlayer.setVolume(1f, 1f);
                }
            }

        });

        audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking music always resets to unmuted.
                preferences.putString("volumecontrol", "Unmute");
                Intent intent = new Intent(getApplicationContext(), MusicActivityBaseClass.class);
                // Passes the length in whole seconds, with roughly one second added. The int cast
                // applies to the sum before the division, so 7500 ms gives 8500 / 1000 = 8.
                intent.putExtra("duration", (int) (animationView.getDuration() + 1000L) / 1000);
                startActivityForResult(intent, 151);
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until the end listener dismisses it.
                CommonUtils.showProgressDialog(EditActivityBaseClass.this);

                isSaving = true;
                // ExportTask only posts its work back to the UI thread, so the 200 ms delay lets
                // the dialog draw before that work runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ExportTask().execute();
                    }
                }, 200);
            }
        });

        // Added straight to the animator's listener list, so it fires for every start and end of
        // the drawable's animator.
        animationView.lottieDrawable.animator.listeners.add(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("EditActivityBaseClass", "onAnimationEnd: ");

                playPauseButton.setVisibility(View.VISIBLE);

                // The export is finished once the animation reaches its end during a save. The
                // recorder is stopped (which writes the mp4's index) and released, and the share
                // screen opens only if the output file exists on disk.
                if (isSaving) {
                    exportFinished = true;
                    // A local copy lets the catch blocks release the recorder even though the
                    // field may already be null.
                    FFmpegFrameRecorder recorder = outputStream;
                    if (recorder != null) {
                        try {
                            recorder.stop();
                            outputStream.release();
                            outputStream = null;
                        } catch (Exception stopError) {
                            stopError.printStackTrace();
                            try {
                                recorder.release();
                            } catch (FrameRecorder.Exception e) {
                                e.printStackTrace();
                            }
                            outputStream = null;
                            CommonUtils.dismissProgress();
                            Toast.makeText(EditActivityBaseClass.this, "something went wrong on this video", Toast.LENGTH_SHORT).show();
                            return;
                        } catch (Throwable error) {
                            try {
                                recorder.release();
                            } catch (FrameRecorder.Exception e) {
                                e.printStackTrace();
                            }
                            throw error;
                        }
                    }
                    final File file = new File(outputPath);
                    // If the output file does not exist, nothing more happens here.
                    if (file.exists()) {
                        Toast.makeText(EditActivityBaseClass.this, "Successfully Saved..", Toast.LENGTH_SHORT).show();
                        CommonUtils.dismissProgress();
                        Intent intent = new Intent(EditActivityBaseClass.this, ShareActivityBaseClass.class);
                        intent.putExtra("sharepath", file.getPath());
                        intent.putExtra("finish_screen", true);
                        AppHelper.launchActivity(EditActivityBaseClass.this, intent);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Records this animation's length in milliseconds each time it starts, so
                // durationSeconds matches the loaded composition.
                CommonUtils.timeoutMillis = animationView.getDuration();
                durationSeconds = CommonUtils.timeoutMillis / 1000L;
            }

        });

        // Integer division in seconds. 7500 ms gives 7, which does not pass the "> 7" check in
        // applyFadeOut. The start listener above sets it again from this animation's length.
        durationSeconds = CommonUtils.timeoutMillis / 1000L;
        positions = new ArrayList<>();

        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play button shows on every tap and is hidden again only when playback
                // resumes.
                playPauseButton.setVisibility(View.VISIBLE);
                // isAnimating() is true while the animation is playing. A tap toggles between pause and
                // play for both audio and animation.
                if (animationView.isAnimating()) {
                    animationView.pauseAnimation();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } else {
                    animationView.resumeAnimation();
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    playPauseButton.setVisibility(View.GONE);
                }
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes both the animation and the audio; it never pauses.
                animationView.resumeAnimation();
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
                playPauseButton.setVisibility(View.GONE);
            }
        });

        Context context1 = getApplicationContext();
        // The adapter shares the same CommonUtils.cropItems list that onActivityResult edits.
        imageAdapter = new ImageEditAdapter(CommonUtils.cropItems);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context1, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setLayoutManager(mLayoutManager);
        imageRecyclerView.setAdapter(imageAdapter);
        imageAdapter.listener = new ImageEditHandler() {
            @Override
            public void onItemClick(View view, int position) {
                // The index is stored even when it is out of range, but only in-range taps pause
                // the audio and the animation.
                imageIndex = position;
                if (imageIndex < CommonUtils.cropItems.size()) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    animationView.pauseAnimation();
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 203) {
            // If the crop screen returns no data, result is null.
            CropImageView.CropResult result = data != null ? (CropImageResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.uri;
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    // The new bitmap replaces the Lottie asset named after the entry's frameIndex,
                    // not after its list position, and is also written into the thumbnail entry
                    // that drives the strip.
                    ThumbnailData thumbnailData = CommonUtils.cropItems.get(imageIndex);
                    animationView.updateBitmap("image_" + CommonUtils.cropItems.get(imageIndex).frameIndex, bitmap);
                    thumbnailData.bitmap = bitmap;
                    thumbnailData.name = resultUri.getPath();
                    CommonUtils.cropItems.set(imageIndex, thumbnailData);
                    imageAdapter.items = CommonUtils.cropItems;
                    imageAdapter.mObservable.notifyChanged();
                    // Music restarts from the saved position only when a player already exists and
                    // is idle.
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        if (musicFile != null)
                            playMusic(musicFile.getPath(), playbackPosition);
                    }

                    if (!animationView.isAnimating())
                        animationView.resumeAnimation();

                    playPauseButton.setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 151) {
            // Runs for any result code, including a cancel, and plays whatever path is in
            // CommonUtils.videoPath. The animation restarts from frame 0 while the audio resumes
            // at playbackPosition.
            musicSelected = true;
            playMusic(CommonUtils.videoPath, playbackPosition);
            animationView.setMinFrame(0);
            animationView.playAnimation();
        }
    }

    /**
     * Replays a track from a millisecond offset, reusing one MediaPlayer. A null or empty path
     * does nothing.
     */
    public void playMusic(final String videoPath, final int position) {
        try {
            if (!TextUtils.isEmpty(videoPath)) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    // stop then reset returns an existing player to the idle state, which
                    // setDataSource requires.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // Remembers the path so onResume and the music-picker result can replay the same
                // track.
                CommonUtils.videoPath = videoPath;

                mediaPlayer.setLooping(true);

                mediaPlayer.setDataSource(AppHelper.getDataSourcePath(
                        getApplicationContext(),
                        videoPath
                ));

                if (preferences.getString2("volumecontrol", "").equals("Mute")) {
                    mediaPlayer.setVolume(0f, 0f);
                } else {
                    mediaPlayer.setVolume(1f, 1f);
                }

                // Seeking and starting wait for asynchronous preparation; the null check covers a
                // player released by onDestroy before preparation finished.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(position);
                            mediaPlayer.start();
                        }
                    }
                });
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // A data-source failure is only logged, and the player is left unprepared.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Only rebuilds audio once a player exists, that is after the first playMusic call. It
        // rebuilds instead of calling start because onStop has put the player in the stopped
        // state.
        if (mediaPlayer != null) {
            if (musicSelected) {
                playMusic(CommonUtils.videoPath, playbackPosition);
            } else {
                final File file = new File(StringUtils.appendThenGet2(new StringBuilder(), CommonUtils.outputPath, "/music.mp3"));
                playMusic(file.getPath(), playbackPosition);
            }
        }
        if (animationView != null && !animationView.isAnimating())
            animationView.resumeAnimation();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            // The position is captured after pausing, so onResume continues from the same spot.
            playbackPosition = mediaPlayer.getCurrentPosition();
        }
        if (animationView != null && animationView.isAnimating())
            animationView.pauseAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Release frees the native player, and the null lets the prepared callback and
            // onResume skip it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // Stopping means the player must be reset and prepared again, which onResume does
            // through playMusic.
            mediaPlayer.stop();
        }
    }

    /** The thumbnail strip's listener: the edit bubble and its Replace/Crop actions reach the activity through it. */
    public abstract class ImageEditHandler implements ImageEditAdapter.ImageEditListener {
        /**
         * Gives the thumbnail listener a reference to this activity.
         */
        public final EditActivityBaseClass activity = EditActivityBaseClass.this;
    }

    /**
     * Runs the export: doInBackground runs on a worker thread, but it only posts a
     * VideoExportRunnable wrapping this task to the UI thread and returns null at once, so the
     * work happens on the UI thread.
     */
    public class ExportTask extends AsyncTask<String, Integer, String> {
        public final EditActivityBaseClass activity = EditActivityBaseClass.this;

        @Override
        public String doInBackground(String... strings) {

            runOnUiThread(new VideoExportRunnable(this));
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

    }

    /**
     * Prepares the audio fade for the clip at currentIndex. It rewinds ffmpegSession to time 0,
     * resets loopCount and frameDuration, then builds and starts a new "asetpts=N,afade" filter
     * with the grabber's channel count.
     */
    public final void applyFadeOut() {
        loopCount = 0;
        frameDuration = 0;
        try {
            ffmpegSession.setTimestamp(0L);
        } catch (FrameGrabber.Exception e) {
            e.printStackTrace();
        }

        // The end time in seconds of the current clip; the fade is placed so that it ends exactly
        // there.
        endTime = positions.get(currentIndex).floatValue();
        double fadeDuration = 1;
        // Only the last entry in positions gets the length-based fade: 2 seconds when the whole
        // piece runs longer than 7 seconds, otherwise 1. Every other entry gets avutil.NAN, which
        // the filter refuses, so it plays without a fade.
        if (currentIndex == positions.size() - 1) {
            if (durationSeconds > 7) {
                fadeDuration = 2;
            } else {
                fadeDuration = 1;
            }
        } else {
            fadeDuration = avutil.NAN;
        }

        // The previous filter is released before the new one is created, so each call leaves only
        // one filter in use.
        if (filterGraph != null) {
            try {
                filterGraph.release();
                filterGraph.release();
            } catch (Exception e) {
                // ignored: the previous filter is discarded anyway
            }
            filterGraph = null;
        }

        // Clamps the fade so it cannot start before 0. For example, a 2-second fade with endTime
        // 1.5 becomes 1.5 and gives st=0.0.
        if (fadeDuration > endTime) {
            fadeDuration = endTime;
        }
        // asetpts=N restamps audio by its sample count, so fade times count from the start of the
        // decoded stream. For example, endTime 10 with a 2-second fade gives
        // "asetpts=N,afade=t=out:st=8.0:d=2.0".
        StringBuilder builder = StringUtils.buildSingle("asetpts=N,afade=t=out:st=");
        builder.append(endTime - fadeDuration).append(":d=").append(fadeDuration);
        filterGraph = new FFmpegFrameFilter(builder.toString(), ffmpegSession.getAudioChannels());

        try {
            // Starting under a lock on avfilter.class keeps this start from running alongside
            // other code that holds the same lock.
            synchronized (avfilter.class) {
                filterGraph.start();
            }
        } catch (FrameFilter.Exception e) {
            e.printStackTrace();
        }
    }
}
