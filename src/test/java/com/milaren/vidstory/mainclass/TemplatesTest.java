package com.milaren.vidstory.mainclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.milaren.vidstory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.common.CommonUtils;
import app.video.data.RetryCounter;
import standin.server.SampleTemplate;
import standin.server.TemplateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The template jobs against the stand-in template server: the grid, a tap that downloads and
 * extracts a template and opens the preview, the preview, Make Video, an encrypted template, and
 * the server-error and wrong-password branches.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    private static final String PASSWORD = "pw123";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TemplateServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The shared screen state lives in statics for the whole process.
        CommonUtils.lastFilePath = null;
        CommonUtils.outputPath = null;
        CommonUtils.bitmaps = null;
        CommonUtils.pathList = null;
        CommonUtils.selectedCount = 0;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
    }

    /** Starts the server with the templates (zips encrypted when a password is given) and stores what the splash stores. */
    private void serve(String zipPassword, String storedPassword, String... names) throws Exception {
        File templates = folder.newFolder("templates");
        for (String name : names) {
            SampleTemplate.write(new File(templates, name));
        }
        server = TemplateServer.start(templates, zipPassword);
        store(server.baseUrl(), storedPassword);
    }

    private void store(String baseUrl, String password) {
        context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", baseUrl).putString("password", password).commit();
    }

    /** Runs the main looper until the condition holds, while background threads do their part. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 45_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    private VideoListActivityBaseClass openList() throws InterruptedException {
        VideoListActivityBaseClass list = Robolectric.buildActivity(VideoListActivityBaseClass.class).setup().get();
        waitFor("the template list", () -> !CommonUtils.progressDialog.isShowing());
        return list;
    }

    /** Taps the grid row and waits for the screen the tap opens. */
    private Intent tap(VideoListActivityBaseClass list, int row) throws InterruptedException {
        list.recyclerView.getChildAt(row).performClick();
        Intent[] next = new Intent[1];
        waitFor("the preview to be opened", () -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        return next[0];
    }

    private File cacheDir() {
        return context.getExternalCacheDir();
    }

    @Test
    public void gridShowsTheServedTemplates() throws Exception {
        serve(null, "", "Birthday", "Travel");

        VideoListActivityBaseClass list = openList();

        assertEquals(2, list.videos.size());
        assertEquals("Birthday", list.videos.get(0).getName());
        assertEquals("Travel", list.videos.get(1).getName());
        assertEquals(2, list.recyclerView.getChildCount());
        ImageView thumbnail = list.recyclerView.getChildAt(1).findViewById(R.id.imageView);
        waitFor("the thumbnail", () -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void tapDownloadsAndExtractsTheTemplateAndOpensThePreview() throws Exception {
        serve(null, "", "Birthday", "Travel");
        VideoListActivityBaseClass list = openList();

        Intent next = tap(list, 1);

        assertEquals(PreviewActivityBaseClass.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(cacheDir(), "Travel.zip").isFile());
        File template = new File(cacheDir(), "Travel");
        assertEquals(new File(template, "data.json").getPath(), new File(CommonUtils.outputPath, "data.json").getPath());
        assertEquals(SampleTemplate.json(), new String(Files.readAllBytes(new File(template, "data.json").toPath()), StandardCharsets.UTF_8));
        assertEquals(Arrays.asList("image_0.png", "user_1.png"), sorted(new File(template, "images").list()));
        assertTrue(new File(template, "music.mp3").isFile());
        assertFalse(CommonUtils.progressDialog.isShowing());
    }

    @Test
    public void previewPlaysTheAnimationWithItsImagesAndMusic() throws Exception {
        serve(null, "", "Birthday");
        Intent next = tap(openList(), 0);
        String music = new File(cacheDir(), "Birthday/music.mp3").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(2000, 0));

        PreviewActivityBaseClass preview = Robolectric.buildActivity(PreviewActivityBaseClass.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        assertEquals(SampleTemplate.json() + "\n", CommonUtils.lastFilePath);
        assertFalse(new File(cacheDir(), "Birthday/data.json").exists());
        assertEquals(2, CommonUtils.bitmaps.size());
        assertEquals(Collections.singletonList(new File(cacheDir(), "Birthday/images/user_1.png").getPath()), CommonUtils.pathList);
        assertEquals(Collections.singletonList(1), CommonUtils.indices);
        assertEquals(Collections.singletonList(SampleTemplate.SLOT_WIDTH), CommonUtils.timeStamps);
        assertEquals(Collections.singletonList(SampleTemplate.SLOT_HEIGHT), CommonUtils.durations);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(preview.video_player.isAnimating());
        assertEquals(SampleTemplate.FRAMES * 1000L / SampleTemplate.FRAME_RATE, preview.video_player.getDuration());
        assertTrue(preview.mediaPlayer.isPlaying());

        // A tap pauses the animation and the music.
        preview.video_player.performClick();
        assertFalse(preview.video_player.isAnimating());
        assertFalse(preview.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, preview.playpause.getVisibility());
    }

    @Test
    public void makeVideoOpensTheGalleryForTheUserSlots() throws Exception {
        serve(null, "", "Birthday");
        Intent next = tap(openList(), 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        PreviewActivityBaseClass preview = Robolectric.buildActivity(PreviewActivityBaseClass.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        preview.btnMakeVideo.performClick();

        Intent gallery = shadowOf(preview).getNextStartedActivity();
        assertEquals(GalleryViewActivityBaseClass.class.getName(), gallery.getComponent().getClassName());
        assertTrue(gallery.getBooleanExtra("finish_screen", false));
        assertEquals(1, CommonUtils.selectedCount);
    }

    @Test
    public void encryptedTemplateIsExtractedWithTheStoredPassword() throws Exception {
        serve(PASSWORD, PASSWORD, "Birthday");

        Intent next = tap(openList(), 0);

        assertEquals(PreviewActivityBaseClass.class.getName(), next.getComponent().getClassName());
        assertTrue(new net.lingala.zip4j.ZipFile(new File(cacheDir(), "Birthday.zip")).isEncrypted());
        assertEquals(SampleTemplate.json(), new String(Files.readAllBytes(new File(cacheDir(), "Birthday/data.json").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(cacheDir(), "Birthday/images/user_1.png").isFile());
    }

    @Test
    public void serverErrorLeavesAnEmptyGrid() throws Exception {
        serve(null, "", "Birthday");
        store(server.baseUrl() + "missing/", "");

        VideoListActivityBaseClass list = openList();

        assertEquals(0, list.videos.size());
        assertEquals(0, list.recyclerView.getChildCount());
    }

    @Test
    public void unreachableServerLeavesAnEmptyGrid() throws Exception {
        serve(null, "", "Birthday");
        server.close();
        server = null;

        VideoListActivityBaseClass list = openList();

        assertEquals(0, list.recyclerView.getChildCount());
    }

    @Test
    public void serverThatComesUpDuringTheRetriesFillsTheGrid() throws Exception {
        serve(null, "", "Birthday");
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.close();
        RetryCounter.attempts = 0;

        VideoListActivityBaseClass list = Robolectric.buildActivity(VideoListActivityBaseClass.class).setup().get();
        waitFor("the first attempt to fail", () -> RetryCounter.attempts > 0 || !CommonUtils.progressDialog.isShowing());
        server = TemplateServer.start(new File(folder.getRoot(), "templates"), null, port);
        waitFor("the template list", () -> !CommonUtils.progressDialog.isShowing());

        assertEquals(1, list.videos.size());
    }

    @Test
    public void wrongPasswordExtractsNothingAndStaysOnTheList() throws Exception {
        serve(PASSWORD, "not-the-password", "Birthday");

        VideoListActivityBaseClass list = openList();
        list.recyclerView.getChildAt(0).performClick();
        waitFor("the extraction", () -> ShadowToast.getLatestToast() != null);
        assertTrue(new File(cacheDir(), "Birthday.zip").isFile());
        assertFalse(new File(cacheDir(), "Birthday/data.json").exists());

        assertEquals("Could not extract the files.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    private static java.util.List<String> sorted(String[] names) {
        java.util.List<String> list = Arrays.asList(names);
        Collections.sort(list);
        return list;
    }
}
