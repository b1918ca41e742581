/*
 * Opens the share screen on a video written into the output folder and checks its player and its
 * buttons through Robolectric. open builds the activity with the sharepath extra and waits until
 * the player is ready. tearDown pauses, stops and destroys any screen still alive, so no player
 * outlives its test. The buttons are checked by the intent the application started: a chooser or
 * send intent whose stream is the video's content URI, read back through the content resolver and
 * compared byte for byte. When the target package has no launcher screen registered by install,
 * the button opens a store page instead.
 */
package com.milaren.vidstory.mainclass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import com.milaren.vidstory.testing.MainLooper;
import com.milaren.vidstory.testing.Videos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.common.CommonUtils;

/**
 * The share screen on a saved video: the player (play/pause, looping, release and rebuild), share to any app,
 * Facebook, Instagram and WhatsApp (the store page when the app is missing), and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String NAME = "Vid_Story_123456.mp4";
    /** The video's content URI: the manifest's provider, the external-path root named "external_files". */
    private static final Uri CONTENT_URI =
            Uri.parse("content://com.milaren.vidstory/external_files/Download/Vid%20Story/" + NAME);
    /**
     * Compared with getPlaybackState; the tests wait for this state before they touch the player.
     */
    private static final int STATE_READY = 3;

    private final Application app = RuntimeEnvironment.getApplication();
    private File video;
    private ActivityController<ShareActivityBaseClass> controller;

    @Before
    public void setUp() throws Exception {
        // Reset so that the only my-work screen the delete test can see finishing is the one it
        // builds itself.
        MycreationActivityBaseClass.currentActivity = null;
        // As on a device, the public folders (Download) are under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // CONTENT_URI assumes this file lies under Download/Vid Story in external storage, which
        // the public directory set just above makes true.
        video = Videos.write(new File(CommonUtils.getOutputDirectory(app), NAME), 2);
    }

    @After
    public void tearDown() {
        // Skipped when no screen was opened or its activity is already destroyed.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the share screen as my work and the export do, and waits until its player has read the video. */
    private ShareActivityBaseClass open() throws InterruptedException {
        Intent intent = new Intent(app, ShareActivityBaseClass.class).putExtra("sharepath", video.getPath());
        controller = Robolectric.buildActivity(ShareActivityBaseClass.class, intent).setup();
        return ready(controller.get());
    }

    private static ShareActivityBaseClass ready(ShareActivityBaseClass share) throws InterruptedException {
        // Polls getPlaybackState until it reports the ready state.
        MainLooper.idleUntil("the player to be ready", () -> share.player.getPlaybackState() == STATE_READY);
        return share;
    }

    /** While the player plays, its position moves on with the (main looper's) clock; else it stays. */
    private static void assertMovesWithTheClock(ShareActivityBaseClass share, boolean moves, long millis) {
        long position = share.player.getCurrentPosition();
        long clock = SystemClock.elapsedRealtime();
        MainLooper.advance(millis);
        long elapsed = SystemClock.elapsedRealtime() - clock;
        // The elapsed time is measured rather than assumed to be millis. Example: at position 1000
        // with 500 ms elapsed, the expected value is 1500 while playing and 1000 when paused.
        assertEquals(moves ? position + elapsed : position, share.player.getCurrentPosition());
    }

    /** Installs an app with a launcher screen. */
    private void install(String packageName) throws Exception {
        ComponentName launcher = new ComponentName(packageName, packageName + ".LauncherActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN action with the LAUNCHER category gives the package a launchable screen, so a
        // lookup for the package's launcher finds one.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private Intent click(View button) {
        button.performClick();
        // Returns null if the click started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The send intent carries the video's content URI, which the app's provider serves as the file. */
    private void assertSendsTheVideo(Intent send, String type) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(CONTENT_URI, stream);
        // Reading through the content resolver shows that the app's provider maps the URI to this
        // exact file.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            assertArrayEquals(Files.readAllBytes(video.toPath()), bytes.toByteArray());
        }
    }

    private static void assertOpensTheStorePage(Intent started, String packageName) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=" + packageName), started.getData());
        // Only the NEW_TASK bit is checked; other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void playPauseTogglesThePlayer() throws Exception {
        ShareActivityBaseClass share = open();
        // Playback starts by itself once ready, and the position then follows the clock.
        assertTrue(share.player.getPlayWhenReady());
        assertMovesWithTheClock(share, true, 500);

        share.playPauseButton.performClick();

        assertFalse(share.player.getPlayWhenReady());
        assertEquals(STATE_READY, share.player.getPlaybackState());
        assertMovesWithTheClock(share, false, 500);

        share.playPauseButton.performClick();

        assertTrue(share.player.getPlayWhenReady());
        // After play resumes, the play/pause button is hidden again.
        assertEquals(View.GONE, share.playPauseButton.getVisibility());
        assertMovesWithTheClock(share, true, 300);
    }

    @Test
    public void shareSendsTheVideoToAnyApp() throws Exception {
        ShareActivityBaseClass share = open();

        Intent chooser = click(share.shareButton);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertSendsTheVideo(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "video/*");
    }

    @Test
    public void facebookGetsTheVideo() throws Exception {
        install("com.facebook.katana");
        ShareActivityBaseClass share = open();

        Intent chooser = click(share.facebookButton);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", send.getPackage());
        // The read-URI grant lets the receiving app open the content URI; it is checked only on
        // this target's send intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertSendsTheVideo(send, "video/mp4");
    }

    @Test
    public void facebookMissingOpensItsStorePage() throws Exception {
        // With no install call, the package has no launcher screen, so the button opens its store
        // page.
        assertOpensTheStorePage(click(open().facebookButton), "com.facebook.katana");
    }

    @Test
    public void instagramGetsTheVideo() throws Exception {
        install("com.instagram.android");
        ShareActivityBaseClass share = open();

        Intent send = click(share.instagramButton);

        assertEquals("com.instagram.android", send.getPackage());
        assertSendsTheVideo(send, "video/mp4");
    }

    @Test
    public void instagramMissingOpensItsStorePage() throws Exception {
        assertOpensTheStorePage(click(open().instagramButton), "com.instagram.android");
    }

    @Test
    public void whatsAppGetsTheVideo() throws Exception {
        install("com.whatsapp");
        // With both packages installed, the plain package is chosen over the .w4b one; the
        // business test covers the fallback.
        install("com.whatsapp.w4b");
        ShareActivityBaseClass share = open();

        Intent send = click(share.whatsAppButton);

        assertEquals("com.whatsapp", send.getPackage());
        assertSendsTheVideo(send, "video/mp4");
    }

    @Test
    public void whatsAppMissingOpensItsStorePage() throws Exception {
        assertOpensTheStorePage(click(open().whatsAppButton), "com.whatsapp");
    }

    @Test
    public void deleteRemovesTheVideoAndGoesBack() throws Exception {
        // The my-work screen is opened first so the test can check that deleting also finishes it.
        MycreationActivityBaseClass myWork = Robolectric.buildActivity(MycreationActivityBaseClass.class).setup().get();
        ShareActivityBaseClass share = open();

        share.deleteLayout.performClick();

        assertFalse(video.exists());
        assertTrue(share.isFinishing());
        // Deleting releases the player as well as removing the file.
        assertNull(share.player);
        assertTrue(myWork.isFinishing());
        // The scan broadcast is matched by its action and by the file URI of the deleted video.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(scan ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(scan.getAction()) && Uri.fromFile(video).equals(scan.getData())));
    }

    // ------------------------------------------------------------------- branches they rest on

    @Test
    public void whatsAppBusinessGetsTheVideoWhenWhatsAppIsMissing() throws Exception {
        install("com.whatsapp.w4b");
        ShareActivityBaseClass share = open();

        Intent send = click(share.whatsAppButton);

        assertEquals("com.whatsapp.w4b", send.getPackage());
        assertSendsTheVideo(send, "video/mp4");
    }

    @Test
    public void theVideoLoops() throws Exception {
        ShareActivityBaseClass share = open();
        long duration = Videos.durationMs(video);
        assertTrue(duration > 0);
        long position = share.player.getCurrentPosition();
        long clock = SystemClock.elapsedRealtime();

        // The clock moves at least duration + 300 ms, so playback passes the end at least once.
        // Example: with duration 2000, position 100 and 2300 ms elapsed, the expected position is
        // (100 + 2300) % 2000 = 400.
        MainLooper.advance(duration + 300);

        long elapsed = SystemClock.elapsedRealtime() - clock;
        assertEquals((position + elapsed) % duration, share.player.getCurrentPosition());
        assertEquals(STATE_READY, share.player.getPlaybackState());
    }

    @Test
    public void leavingReleasesThePlayerAndComingBackResumesWhereItWas() throws Exception {
        ShareActivityBaseClass share = open();
        MainLooper.advance(700);
        long position = share.player.getCurrentPosition();

        // Pausing the screen releases the player, and its position and play flag are kept in
        // fields for the rebuild.
        controller.pause();

        assertNull(share.player);
        assertEquals(position, share.playbackPosition);
        assertTrue(share.playWhenReady);

        long clock = SystemClock.elapsedRealtime();
        controller.resume();
        // Resuming builds a new player, so the test waits for it to become ready again.
        ready(share);

        // It starts again from the position once ready, and plays on from there.
        long playedSince = SystemClock.elapsedRealtime() - clock;
        long resumed = share.player.getCurrentPosition();
        // The new player is read at the saved position or after it, but never more than the clock
        // time since the resume.
        assertTrue(resumed >= position && resumed <= position + playedSince);
        assertTrue(share.player.getPlayWhenReady());
    }

    @Test
    public void aPausedVideoStaysPausedWhenTheScreenComesBack() throws Exception {
        ShareActivityBaseClass share = open();
        // Tapping the centre shows the play/pause button, which is hidden while the video plays.
        share.centerLayout.performClick();
        assertEquals(View.VISIBLE, share.playPauseButton.getVisibility());
        share.playPauseButton.performClick();

        // The paused choice survives the release and rebuild in pause and resume.
        controller.pause().resume();
        ready(share);

        assertFalse(share.player.getPlayWhenReady());
    }

    @Test
    public void backReleasesThePlayerAndLeaves() throws Exception {
        ShareActivityBaseClass share = open();

        share.backButton.performClick();

        assertTrue(share.isFinishing());
        assertNull(share.player);
        // sharePath stays set after leaving; only the player is released.
        assertNotNull(share.sharePath);
    }
}
