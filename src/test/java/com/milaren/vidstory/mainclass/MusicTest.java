package com.milaren.vidstory.mainclass;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.milaren.vidstory.R;
import com.milaren.vidstory.testing.MainLooper;
import com.milaren.vidstory.testing.Songs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import app.audio.AacFileHandler;
import app.audio.AudioFileHandler;
import app.audio.Mp3FileHandler;
import app.audio.WavFile;
import app.common.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The music jobs: the screen lists the media store's songs long enough for the template, a tap
 * plays one, a trimmed range is cut into a file of that length whose path goes to the editor; then
 * the branches they rest on (shorter songs left out, the untouched range, the AAC and WAV handlers
 * reading and cutting).
 */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The editor reads the chosen music from this static, which lives for the whole process.
        CommonUtils.videoPath = null;
    }

    /** Opens the screen as the editor does for a template of the given length. */
    private MusicActivityBaseClass open(int templateSeconds) {
        Intent intent = new Intent(context, MusicActivityBaseClass.class).putExtra("duration", templateSeconds);
        MusicActivityBaseClass music = Robolectric.buildActivity(MusicActivityBaseClass.class, intent).setup().get();
        MainLooper.advance(100);
        return music;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(MusicActivityBaseClass music, int row) {
        music.songListView.getChildAt(row).performClick();
        // The trimmer is shown and the list redrawn on the next frame.
        MainLooper.advance(100);
    }

    /** Drags a thumb of the range bar between two points (fractions of its width) and lets go. */
    private static void drag(CrystalRangeSeekbar bar, float from, float to) {
        float y = bar.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from * bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (from + to) / 2 * bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, to * bar.getWidth(), y, 0));
    }

    /** The length an AAC cut of the given seconds may have: the encoder's priming and padding add up to two of its 1,024-sample frames, and the cut is rounded to whole frames of the source. */
    private static double tolerance(int sampleRate, int samplesPerFrame) {
        return (2 * 1024.0 + samplesPerFrame) / sampleRate;
    }

    // ---------------------------------------------------------------------------------- the jobs

    @Test
    public void listsTheSongsNewestFirst() throws Exception {
        Songs.add(context, "morning.mp3", "Morning", "Ann", 12);
        Songs.add(context, "evening.mp3", "Evening", "Bob", 8);

        MusicActivityBaseClass music = open(5);

        assertEquals(2, music.songListView.getAdapter().getItemCount());
        assertEquals(2, music.songListView.getChildCount());
        View first = music.songListView.getChildAt(0);
        assertEquals("Evening", text(first, R.id.txtSongName));
        assertEquals("Bob", text(first, R.id.txtArtistName));
        assertEquals("00:08", text(first, R.id.txtDuration));
        View second = music.songListView.getChildAt(1);
        assertEquals("Morning", text(second, R.id.txtSongName));
        assertEquals("Ann", text(second, R.id.txtArtistName));
        assertEquals("00:12", text(second, R.id.txtDuration));
        assertEquals(View.GONE, music.trimmerLayout.getVisibility());
    }

    @Test
    public void tapPlaysTheSong() throws Exception {
        String morning = Songs.add(context, "morning.mp3", "Morning", "Ann", 12);
        Songs.add(context, "evening.mp3", "Evening", "Bob", 8);
        MusicActivityBaseClass music = open(5);

        tap(music, 1);

        assertTrue(music.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(morning), shadowOf(music.mediaPlayer).getDataSource());
        assertEquals(View.VISIBLE, music.trimmerLayout.getVisibility());
        assertEquals(View.VISIBLE, music.songListView.getChildAt(1).findViewById(R.id.selectedImageView).getVisibility());
        assertEquals(View.GONE, music.songListView.getChildAt(0).findViewById(R.id.selectedImageView).getVisibility());
        assertEquals("00:00", music.startTimeText.getText().toString());
        assertEquals("00:12", music.endTimeText.getText().toString());
        // The song was read: 44.1 kHz mp3 frames of 1,152 samples.
        assertTrue(music.audioCutter instanceof Mp3FileHandler);
        assertEquals(44100, music.seekbarWidth);
        assertEquals(1152, music.seekbarMax);
    }

    @Test
    public void trimCutsTheChosenRangeForTheEditor() throws Exception {
        Songs.add(context, "morning.mp3", "Morning", "Ann", 12);
        MusicActivityBaseClass music = open(5);
        tap(music, 0);

        // About 3 s to 9 s.
        drag(music.rangeSeekbar, 0, 0.25f);
        drag(music.rangeSeekbar, 1, 0.75f);
        assertTrue(music.startTimeMs > 2000 && music.startTimeMs < 4000);
        assertTrue(music.endTimeMs > 8000 && music.endTimeMs < 10000);
        assertEquals(String.format("00:%02d", music.startTimeMs / 1000), music.startTimeText.getText().toString());
        assertEquals(String.format("00:%02d", music.endTimeMs / 1000), music.endTimeText.getText().toString());
        // Playback restarts from the range's start.
        MainLooper.advance(0);
        assertTrue(music.mediaPlayer.isPlaying());
        assertEquals(music.startTimeMs, music.mediaPlayer.getCurrentPosition());
        music.trimButton.performClick();

        assertEquals(151, shadowOf(music).getResultCode());
        assertTrue(music.isFinishing());
        assertNull(music.mediaPlayer);
        File trimmed = new File(CommonUtils.videoPath);
        assertEquals(context.getExternalCacheDir(), trimmed.getParentFile());
        assertTrue(trimmed.getName(), trimmed.getName().matches("\\d+trim\\.aac"));
        Songs.Decoded decoded = Songs.decode(trimmed);
        assertEquals("aac", decoded.codec);
        assertEquals(music.endTimeMs / 1000 - music.startTimeMs / 1000, decoded.seconds, tolerance(44100, 1152));
        assertTrue(decoded.rms > 3000);
    }

    // ---------------------------------------------------------------------------------- the branches

    @Test
    public void songsShorterThanTheTemplateAreLeftOut() throws Exception {
        Songs.add(context, "four.mp3", "Four", "Ann", 4);
        Songs.add(context, "five.mp3", "Five", "Ann", 5);
        Songs.add(context, "six.mp3", "Six", "Ann", 6);

        MusicActivityBaseClass music = open(5);

        assertEquals(2, music.songListView.getAdapter().getItemCount());
        assertEquals("Six", text(music.songListView.getChildAt(0), R.id.txtSongName));
        assertEquals("Five", text(music.songListView.getChildAt(1), R.id.txtSongName));
    }

    @Test
    public void aRangeChangedWhilePausedRestartsTheSong() throws Exception {
        Songs.add(context, "morning.mp3", "Morning", "Ann", 12);
        MusicActivityBaseClass music = open(5);
        tap(music, 0);
        music.playPauseButton.performClick();
        // As on a device, a call in the wrong state throws.
        shadowOf(music.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);

        drag(music.rangeSeekbar, 0, 0.25f);
        MainLooper.advance(0);

        assertTrue(music.mediaPlayer.isPlaying());
        assertEquals(music.startTimeMs, music.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void aSongWithoutLengthMetadataStillPlays() throws Exception {
        Songs.add(context, "morning.mp3", "Morning", "Ann", 12);
        MusicActivityBaseClass music = open(5);
        ShadowMediaMetadataRetriever.reset();

        tap(music, 0);

        assertTrue(music.mediaPlayer.isPlaying());
    }

    @Test
    public void trimWithoutMovingTheThumbsTakesTheWholeSong() throws Exception {
        Songs.add(context, "morning.mp3", "Morning", "Ann", 12);
        MusicActivityBaseClass music = open(5);
        tap(music, 0);

        music.trimButton.performClick();

        assertEquals(151, shadowOf(music).getResultCode());
        assertEquals(12, Songs.decode(new File(CommonUtils.videoPath)).seconds, tolerance(44100, 1152));
    }

    /** Reads the song, cuts 1 s to 4 s as the screen computes frames, and checks the cut. */
    private Songs.Decoded cut(String name, Class<?> handler, int sampleRate, int samplesPerFrame) throws IOException {
        File song = Songs.write(new File(folder.getRoot(), name), 6);

        AudioFileHandler file = AudioFileHandler.open(song.getPath(), null);
        assertEquals(handler, file.getClass());
        assertEquals(sampleRate, file.getSampleRate());
        assertEquals(samplesPerFrame, file.getFramesPerChunk());
        int start = MusicActivityBaseClass.scaleToWidth(1, sampleRate, samplesPerFrame);
        int end = MusicActivityBaseClass.scaleToWidth(4, sampleRate, samplesPerFrame);
        File out = new File(folder.getRoot(), "trim.aac");
        file.saveSegment(out, start, end - start);

        Songs.Decoded decoded = Songs.decode(out);
        assertEquals(sampleRate, decoded.sampleRate);
        assertEquals(3, decoded.seconds, tolerance(sampleRate, samplesPerFrame));
        assertTrue(decoded.rms > 3000);
        return decoded;
    }

    @Test
    public void aacHandlerReadsAndCuts() throws Exception {
        assertEquals("aac", cut("song.m4a", AacFileHandler.class, 44100, 1024).codec);
    }

    @Test
    public void wavHandlerReadsAndCutsToWav() throws Exception {
        assertEquals("pcm_s16le", cut("song.wav", WavFile.class, 22050, 441).codec);
    }
}
