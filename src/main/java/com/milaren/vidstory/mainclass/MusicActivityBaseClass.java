/*
 * Lists device audio tracks from MediaStore, newest first, keeping only those at least as long as
 * the "duration" extra in seconds. Selecting a track and moving the range seekbar are handled by
 * MusicCallback, MusicTimeLabelUpdater and MusicPlaybackListener, which each receive this activity
 * and can reach its public fields. Trimming reads audioCutter, startTimeMs, endTimeMs,
 * seekbarWidth and seekbarMax, none of which this file assigns, so trim does nothing until
 * audioCutter has been set from outside. The player is paused in onPause and released on trim or
 * destroy.
 */
package com.milaren.vidstory.mainclass;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milaren.vidstory.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.text.StringUtils;
import app.common.CommonUtils;
import app.editor.ui.MusicListAdapter;
import app.audio.AudioFileHandler;
import ui.SaveDialogActivity;
import app.video.ui.MusicPlaybackListener;
import app.video.ui.MusicTimeLabelUpdater;
import app.video.ui.MusicCallback;
import app.video.data.MediaItem;
import app.helper.AppHelper;

/**
 * Lets the user pick a song, play it, choose a range and return a trimmed file path through
 * CommonUtils.videoPath.
 */
public class MusicActivityBaseClass extends SaveDialogActivity {

    public MediaPlayer mediaPlayer;
    public RecyclerView songListView;
    public RelativeLayout toolbar, trimButton;
    public ImageView backButton, playPauseButton;

    public LinearLayout trimmerLayout;
    public TextView startTimeText, endTimeText;
    /**
     * Selected range bounds in milliseconds. They are divided down to whole seconds before
     * trimming.
     */
    public int endTimeMs, startTimeMs;
    public CrystalRangeSeekbar rangeSeekbar;
    public AudioFileHandler audioCutter;
    /**
     * Ratio applied to the range bounds, in seconds, before they are passed to saveSegment.
     */
    public int seekbarWidth, seekbarMax;
    public String cacheDirPath;
    /**
     * Minimum track length in seconds. onCreate replaces it with the intent's "duration" extra,
     * which defaults to 1.
     */
    public int minDurationSeconds = 0;

    public int extraOffset;

    // Scales a value by newWidth / newMax and rounds it to the nearest int
    public static int scaleToWidth(double imgwidth, int newWidth, int newMax) {
        double temPer = ((imgwidth * 1.0f) * newWidth) / newMax;
        double _result = temPer + 0.5;
        return (int) _result;
    }

    public ArrayList<MediaItem> loadAudioFiles() {
        String title, artist;
        long id, albumId, duration;
        String path, albumKey;
        ArrayList<MediaItem> songList = null;
        try {
            songList = new ArrayList<MediaItem>();
            ContentResolver contentResolver = getContentResolver();
            Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Rows come sorted by date_modified ascending, and the reversal below turns the list
            // newest first.
            Cursor musicCursor = contentResolver.query(musicUri, null, null, null, "date_modified");
            // A null cursor or an empty result skips the loop and leaves the list empty.
            if (musicCursor != null && musicCursor.moveToFirst()) {
                int titleColumn = musicCursor.getColumnIndex("title");
                int idColumn = musicCursor.getColumnIndex("_id");
                int artistColumn = musicCursor.getColumnIndex("artist");
                int albumIdColumn = musicCursor.getColumnIndex("album_id");
                int durationColumn = musicCursor.getColumnIndex("duration");
                int dataColumn = musicCursor.getColumnIndex("_data");
                int albumKeyColumn = musicCursor.getColumnIndex("album_key");
                do {
                    id = musicCursor.getLong(idColumn);
                    title = musicCursor.getString(titleColumn);
                    artist = musicCursor.getString(artistColumn);
                    albumId = musicCursor.getLong(albumIdColumn);
                    path = musicCursor.getString(dataColumn);
                    albumKey = musicCursor.getString(albumKeyColumn);
                    duration = musicCursor.getLong(durationColumn);
                    try {
                        int i = musicCursor.getInt(durationColumn);
                        // The duration column is in milliseconds, so the minimum in seconds is
                        // multiplied by 1000. With a minimum of 15, a 14999 ms track is dropped
                        // and a 15000 ms track is kept.
                        if (i >= minDurationSeconds * 1000) {
                            songList.add(new MediaItem(id, title, artist, albumId, path, albumKey, duration));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                while (musicCursor.moveToNext());
            }

            Collections.reverse(songList);
            musicCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return songList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_class);
        AppHelper.setupActivity(this);

        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.btnBack);
        trimButton = findViewById(R.id.btnTrimAudio);
        songListView = findViewById(R.id.recyclerView);
        trimmerLayout = findViewById(R.id.trimmerlayout);
        startTimeText = findViewById(R.id.txtStartTime);
        endTimeText = findViewById(R.id.txtEndTime);
        rangeSeekbar = findViewById(R.id.rangeSeekbar);
        playPauseButton = findViewById(R.id.btnPlayPause);

        applyStatusBarMargin(toolbar);

        if (getIntent() != null) {
            minDurationSeconds = getIntent().getIntExtra("duration", 1);
        }

        songListView.setHasFixedSize(true);
        songListView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        // If loading or adapter setup throws, the error is logged and the adapter callback and
        // seekbar listeners may be left unset.
        try {
            MusicListAdapter songListAdapter = new MusicListAdapter(getApplicationContext(), loadAudioFiles());
            songListView.setAdapter(songListAdapter);
            songListAdapter.listener = new MusicCallback(this);
            rangeSeekbar.setOnRangeSeekbarChangeListener(new MusicTimeLabelUpdater(this));
            rangeSeekbar.setOnRangeSeekbarFinalValueListener(new MusicPlaybackListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no player yet, taps do nothing. Otherwise the icon switches to show the
                // action the next tap will perform.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playPauseButton.setImageResource(R.drawable.ic_play_music);
                } else if (mediaPlayer != null) {
                    mediaPlayer.start();
                    playPauseButton.setImageResource(R.drawable.ic_pause_music);
                }
            }
        });

        trimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioCutter != null) {
                    // The output is named from the current time plus "trim", for example
                    // 12345trim, so each trim gets a new file.
                    String out_file = System.currentTimeMillis() + "trim";
                    // The external cache directory is looked up only once and kept in cacheDirPath
                    // for later trims.
                    if (cacheDirPath == null) {
                        File cacheDir = getApplicationContext().getExternalCacheDir();
                        if (cacheDir != null) {
                            cacheDirPath = cacheDir.getAbsolutePath();
                        }
                    }

                    File dir = new File(cacheDirPath);
                    if (!dir.exists()) {
                        System.out.println("No directory");
                        dir.mkdirs();
                    }
                    String dirs = dir.getPath().toString();

                    //make new directory for trimmed audio files
                    File newdir = new File(dirs);
                    newdir.mkdirs();

                    String valid_name = "";

                    // Keeps only letters and digits. For a name like 12345trim nothing is removed,
                    // and the file becomes 12345trim.aac.
                    for (int i = 0; i < out_file.length(); i++) {
                        if (Character.isLetterOrDigit(out_file.charAt(i))) {
                            valid_name = StringUtils.buildSingle(valid_name).append(out_file.charAt(i)).toString();
                        }
                    }
                    String outputtingfilepath = dirs + "/" + valid_name + ".aac";

                    // startTimeMs / 1000 is integer division, so fractions of a second are dropped
                    // before scaling. For example, 12500 ms becomes 12, and with seekbarWidth 200
                    // and seekbarMax 100 the result is 24.
                    int startputresult = scaleToWidth(startTimeMs / 1000, seekbarWidth, seekbarMax);
                    int endputresult = scaleToWidth(endTimeMs / 1000, seekbarWidth, seekbarMax);
                    try {
                        // The third argument is a length, end minus start, not an end position. An
                        // IOException is logged and the screen still returns the path.
                        audioCutter.saveSegment(new File(outputtingfilepath), startputresult, endputresult - startputresult);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (outputtingfilepath != null) {
                        CommonUtils.videoPath = outputtingfilepath;
                        Intent returnIntent = new Intent();
                        // Result code 151 tells the caller to read the trimmed path from
                        // CommonUtils.videoPath.
                        setResult(151, returnIntent);
                        // The player is released before finishing so playback stops along with
                        // this screen.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the play button can resume the same track.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player if trimming has not already done so. Setting it to null keeps the
        // later null checks accurate.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        System.gc();
    }
}
