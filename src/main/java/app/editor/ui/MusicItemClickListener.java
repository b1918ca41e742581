/*
 * Handles a tap on a track in the music list. It marks the track selected and opens it with
 * AudioFileHandler to read its sample rate and frames per chunk. It then restarts the activity's
 * MediaPlayer on it and resets the range seekbar to cover the whole track. All state lives on the
 * activity reached through the adapter's MusicCallback. If the player cannot be prepared, or the
 * duration metadata is missing, it returns early and the adapter is not notified.
 */
package app.editor.ui;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;

import com.milaren.vidstory.R;

import java.io.IOException;

import app.audio.AudioFileHandler;
import app.video.data.MediaItem;
import app.video.ui.DummyActivityListener;
import app.video.ui.MusicCallback;

public class MusicItemClickListener implements View.OnClickListener {
    public final int position;
    public final MusicListAdapter holder;

    public MusicItemClickListener(MusicListAdapter musicActivityBaseClassFactory, int i) {
        holder = musicActivityBaseClassFactory;
        position = i;
    }

    public void onClick(View view) {
        MusicListAdapter holder = this.holder;
        int i = this.position;
        // Set on the adapter; it reaches the rows through the notify at the end.
        holder.selectedPosition = i;
        // The adapter's listener must be a MusicCallback, or this cast throws ClassCastException.
        MusicCallback musicListener = (MusicCallback) holder.listener;
        musicListener.activity.extraOffset = i;
        try {
            musicListener.activity.audioCutter = AudioFileHandler.open(((MediaItem) musicListener.activity
                    .loadAudioFiles().get(musicListener.activity.extraOffset)).mimeType, new DummyActivityListener(musicListener));
            musicListener.activity.seekbarWidth = musicListener.activity.audioCutter.getSampleRate();
            musicListener.activity.seekbarMax = musicListener.activity.audioCutter.getFramesPerChunk();
        } catch (IOException e) {
            e.printStackTrace();
        }

        musicListener.activity.playPauseButton.setImageResource(R.drawable.ic_pause_music);
        musicListener.activity.trimmerLayout.setVisibility(View.VISIBLE);

        // reset returns an existing player to idle so a new data source can be set; a player is
        // only created when none exists.
        if (musicListener.activity.mediaPlayer != null) {
            musicListener.activity.mediaPlayer.reset();
        }
        if (musicListener.activity.mediaPlayer == null) {
            musicListener.activity.mediaPlayer = new MediaPlayer();
        }
        try {
            musicListener.activity.mediaPlayer
                    .setDataSource(((MediaItem) musicListener.activity.loadAudioFiles()
                            .get(i)).mimeType);
            musicListener.activity.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns with the pause icon and trimmer already shown.
            return;
        }
        // Playback starts only once the player has been prepared.
        musicListener.activity.mediaPlayer.start();
        int minSec = musicListener.activity.minDurationSeconds;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(((MediaItem) musicListener.activity
                .loadAudioFiles().get(i)).mimeType);
        // Duration is in milliseconds; if that metadata is missing, the trim range is left as it is.
        String durationValue = mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (durationValue == null) {
            return;
        }
        long longValue = Long.parseLong(durationValue);

        musicListener.activity.rangeSeekbar.minStartValue = 0;
        musicListener.activity.rangeSeekbar.absoluteMinValue = 0;
        musicListener.activity.rangeSeekbar.maxStartValue = longValue;
        musicListener.activity.rangeSeekbar.absoluteMaxValue = longValue;
        // The minimum gap is in milliseconds: minDurationSeconds 5 gives 5000.
        musicListener.activity.rangeSeekbar.gap = musicListener.activity.minDurationSeconds * 1000;
        musicListener.activity.rangeSeekbar.apply();
        // Until a thumb is released, the range to cut is the whole track.
        musicListener.activity.startTimeMs = 0;
        // For a 183000 ms track the range becomes 0 to 183000.
        musicListener.activity.endTimeMs = (int) longValue;

        this.holder.mObservable.notifyChanged();
    }
}
