/*
 * Robolectric tests that drive the video editor the way a user does and check what it shows and
 * what it exports. prepareTemplate writes a sample template into the external cache and points the
 * CommonUtils statics at it; openEditorOnTemplate then walks from the preview screen through the
 * gallery to the editor, which each test stores in edit. The screens pass their state on in
 * statics and in GalleryViewActivityBaseClass.selectedPaths, so setUp resets them before every
 * test. Choosing a photo and exporting finish on other threads, so chooseInGallery and save poll
 * the main looper through waitFor until the next screen's intent appears. Exported files are read
 * back with FFmpegFrameGrabber to check codecs, size, frame count, colour and the music's fade.
 */
package com.milaren.vidstory.mainclass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.airbnb.lottie.LottieDrawable;
import com.milaren.vidstory.R;
import com.milaren.vidstory.crop.CropImageActivityBaseClass;
import com.milaren.vidstory.testing.DecodingImagesMedia;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.Java2DFrameConverter;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.common.CommonUtils;
import lib.media.cropper.activity.CropImageResult;
import lib.media.cropper.activity.CropOptions;
import standin.server.SampleTemplate;

import static com.milaren.vidstory.testing.MainLooper.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The edit jobs: the template plays with the photo chosen in the gallery, the volume toggle, a
 * thumbnail tap (the Replace/Crop bubble), a crop result replacing the photo, Save writing the mp4
 * and opening the share screen, a muted export; then the branches they rest on (play/pause, a
 * cancelled crop, the music's fade-out in the export).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingImagesMedia.class)
public class EditActivityTest {
    /**
     * The template's folder name under the external cache, also what prepareTemplate stores in
     * CommonUtils.imagePath.
     */
    private static final String TEMPLATE = "Birthday";
    /**
     * The two colours differ in every channel, so a single pixel tells which image fills the slot.
     */
    private static final int PHOTO_COLOR = 0xffdd2211;
    private static final int CROPPED_COLOR = 0xff11aa33;

    /**
     * Holds the photo and cropped PNGs that png writes; the rule deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    /**
     * Set by openEditorOnTemplate; tearDown checks it for null because a test can fail before the
     * editor is built.
     */
    private EditActivityBaseClass edit;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The screens hand their state on in statics, which live for the whole process.
        CommonUtils.lastFilePath = null;
        CommonUtils.outputPath = null;
        CommonUtils.imagePath = null;
        CommonUtils.videoPath = null;
        CommonUtils.bitmaps = null;
        CommonUtils.cropItems = null;
        CommonUtils.selectedCount = 0;
        CommonUtils.timeoutMillis = 15000;
        GalleryViewActivityBaseClass.selectedPaths = new ArrayList<>();
        // Gives every media source a 2000 ms duration with no preparation delay, so the shadow
        // player can prepare the template's music; this matches the 2-second animation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        // Exceptions from release are swallowed so that cleanup never hides the test's own
        // failure.
        if (edit != null && edit.outputStream != null) {
            // A failed export would leave its recorder open.
            try {
                edit.outputStream.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---------------------------------------------------------------------------------- the jobs

    @Test
    public void editorShowsTheAnimationWithTheChosenPhoto() throws Exception {
        openEditor();

        assertTrue(edit.animationView.isAnimating());
        // Multiplying by 1000 before dividing keeps millisecond precision; dividing first would
        // cut the duration down to whole seconds.
        assertEquals(SampleTemplate.FRAMES * 1000L / SampleTemplate.FRAME_RATE, edit.animationView.getDuration());
        assertEquals(SampleTemplate.FRAME_RATE, edit.frameRate);
        assertTrue(edit.mediaPlayer.isPlaying());
        assertEquals(new File(templateDir(), "music.mp3").getPath(), CommonUtils.videoPath);
        // The user slot (asset image_1, 200 x 150 centred at x 180, sliding down from y 200) shows
        // the photo; the background image around it stays.
        Bitmap frame = drawAnimation();
        assertEquals(PHOTO_COLOR, frame.getPixel(180, 250));
        // The corner lies outside the slot, so it must still show the template's own background.
        assertTrue(frame.getPixel(20, 20) != PHOTO_COLOR);
        // The thumbnail strip holds the chosen photo for the slot.
        assertEquals(1, edit.imageAdapter.getItemCount());
        // The crop item is tied to the frame index of asset image_1, the slot the photo fills.
        assertEquals(1, CommonUtils.cropItems.get(0).frameIndex);
    }

    @Test
    public void volumeToggleMutesAndUnmutesTheMusic() throws Exception {
        openEditor();

        // One click mutes; the state is kept under "volumecontrol" and the player's left volume is
        // read back through its shadow.
        edit.volumeLayout.performClick();

        assertEquals("Mute", edit.preferences.getString2("volumecontrol", ""));
        // getCreatedFromResId shows which drawable resource the button now holds.
        assertEquals(R.drawable.mutevolume, shadowOf(edit.volumeButton.getDrawable()).getCreatedFromResId());
        assertEquals(0f, shadowOf(edit.mediaPlayer).getLeftVolume(), 0f);

        edit.volumeLayout.performClick();

        assertEquals("Unmute", edit.preferences.getString2("volumecontrol", ""));
        assertEquals(R.drawable.volume, shadowOf(edit.volumeButton.getDrawable()).getCreatedFromResId());
        assertEquals(1f, shadowOf(edit.mediaPlayer).getLeftVolume(), 0f);
    }

    @Test
    public void thumbnailTapOpensTheReplaceAndCropBubble() throws Exception {
        openEditor();

        PopupWindow bubble = tapThumbnail(0);

        assertTrue(bubble.isShowing());
        assertEquals(0, edit.imageIndex);
        View content = bubble.getContentView();
        assertTrue(content instanceof com.daasuu.bl.BubbleLayout);
        assertNotNull(content.findViewById(R.id.mLLReplace));
        // The arrow now points down: the old side's room is taken off once, not twice.
        assertEquals(0, content.getPaddingLeft());

        // Crop pauses the preview and opens the crop screen with the slot's size.
        content.findViewById(R.id.mLLCrop).performClick();

        assertFalse(bubble.isShowing());
        assertFalse(edit.animationView.isAnimating());
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CropImageActivityBaseClass.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(203, crop.requestCode);
        // The options travel inside a nested bundle, so they are read from the bundle extra first.
        CropOptions options = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        assertEquals(SampleTemplate.SLOT_WIDTH, options.outputWidth);
        assertEquals(SampleTemplate.SLOT_HEIGHT, options.outputHeight);
        // The slot's 200 x 150 divided by their greatest common divisor, 50, gives the 4:3 ratio.
        assertEquals(4, options.aspectRatioX);
        assertEquals(3, options.aspectRatioY);
    }

    @Test
    public void thumbnailReplaceOpensThePhotoPicker() throws Exception {
        openEditor();

        tapThumbnail(0).getContentView().findViewById(R.id.mLLReplace).performClick();

        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(SelectSingalImageActivityBaseClass.class.getName(), next.getComponent().getClassName());
        assertEquals(SampleTemplate.SLOT_WIDTH, next.getIntExtra("reqwidth", 0));
        assertEquals(SampleTemplate.SLOT_HEIGHT, next.getIntExtra("reqheight", 0));
        // 50 is the greatest common divisor of the slot's 200 x 150, the same one that reduces it
        // to 4:3.
        assertEquals(50, next.getIntExtra("gcd", 0));
    }

    @Test
    public void cropResultReplacesThePhotoInTheSlot() throws Exception {
        openEditor();
        tapThumbnail(0).getContentView().findViewById(R.id.mLLCrop).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        File cropped = png("cropped.png", SampleTemplate.SLOT_WIDTH, SampleTemplate.SLOT_HEIGHT, CROPPED_COLOR);

        // Delivers the result to the editor as an answer to the request it started, so its result
        // handler runs.
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, cropResult(cropped));

        assertEquals(cropped.getPath(), CommonUtils.cropItems.get(0).name);
        assertEquals(CROPPED_COLOR, CommonUtils.cropItems.get(0).bitmap.getPixel(10, 10));
        assertTrue(edit.animationView.isAnimating());
        assertEquals(View.GONE, edit.playPauseButton.getVisibility());
        // Rewinding to frame 0 puts the slot at a known place before it is drawn.
        edit.animationView.setFrame(0);
        assertEquals(CROPPED_COLOR, drawAnimation().getPixel(180, 250));
    }

    @Test
    public void saveWritesTheMp4AndOpensTheShareScreen() throws Exception {
        openEditor();

        // Blocks until the export has opened the share screen.
        Intent share = save();

        assertEquals(ShareActivityBaseClass.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getBooleanExtra("finish_screen", false));
        File video = new File(share.getStringExtra("sharepath"));
        assertEquals(CommonUtils.getOutputDirectory(context), video.getParentFile());
        // The file name is "Vid_Story_" followed by exactly six digits.
        assertTrue(video.getName().matches("Vid_Story_\\d{6}\\.mp4"));
        assertEquals("Successfully Saved..", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.progressDialog.isShowing());
        assertTrue(edit.isFinishing());

        FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(video);
        grabber.start();
        try {
            assertEquals(avcodec.AV_CODEC_ID_H264, grabber.getVideoCodec());
            assertEquals(720, grabber.getImageWidth());
            assertEquals(1280, grabber.getImageHeight());
            assertEquals(SampleTemplate.FRAME_RATE, grabber.getFrameRate(), 0.01);
            // The container's frame count is checked here, and the loop below counts the decoded
            // frames, so both must agree.
            assertEquals(SampleTemplate.FRAMES, grabber.getLengthInVideoFrames());
            assertTrue(grabber.hasAudio());
            assertEquals(avcodec.AV_CODEC_ID_AAC, grabber.getAudioCodec());
            // The first frame is the animation's first frame with the photo: the view is drawn at
            // 720 x 1280, twice the template's size, so the slot's centre is at (360, 400).
            BufferedImage first = new Java2DFrameConverter().convert(grabber.grabImage());
            // asRecorded turns the bitmap colour into the one the recorder receives, and
            // assertClose allows for the encoder's colour loss.
            assertClose(asRecorded(PHOTO_COLOR), first.getRGB(360, 400));
            // Starts at 1 to count the frame already grabbed above.
            int frames = 1;
            while (grabber.grabImage() != null) {
                frames++;
            }
            assertEquals(SampleTemplate.FRAMES, frames);
        } finally {
            grabber.release();
        }
    }

    @Test
    public void mutedExportHasNoAudioTrack() throws Exception {
        openEditor();
        // Mutes before saving, so the export must leave out the audio track.
        edit.volumeLayout.performClick();

        Intent share = save();

        FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(share.getStringExtra("sharepath"));
        grabber.start();
        try {
            assertFalse(grabber.hasAudio());
            assertEquals(avcodec.AV_CODEC_ID_H264, grabber.getVideoCodec());
            assertEquals(SampleTemplate.FRAMES, grabber.getLengthInVideoFrames());
        } finally {
            grabber.release();
        }
    }

    // ------------------------------------------------------------------- branches they rest on

    @Test
    public void tapOnTheAnimationPausesAndResumesItWithTheMusic() throws Exception {
        openEditor();

        // A tap on the animation pauses both the animation and the music and shows the play
        // button.
        edit.animationView.performClick();

        assertFalse(edit.animationView.isAnimating());
        assertFalse(edit.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, edit.playPauseButton.getVisibility());

        edit.playPauseButton.performClick();

        assertTrue(edit.animationView.isAnimating());
        assertTrue(edit.mediaPlayer.isPlaying());
        assertEquals(View.GONE, edit.playPauseButton.getVisibility());
    }

    @Test
    public void cancelledCropKeepsThePhoto() throws Exception {
        openEditor();
        Bitmap photo = CommonUtils.cropItems.get(0).bitmap;
        tapThumbnail(0).getContentView().findViewById(R.id.mLLCrop).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();

        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);

        // assertSame requires the very same Bitmap object, so a cancelled crop must not reload or
        // copy the photo.
        assertSame(photo, CommonUtils.cropItems.get(0).bitmap);
        edit.animationView.setFrame(0);
        assertEquals(PHOTO_COLOR, drawAnimation().getPixel(180, 250));
    }

    @Test
    public void exportFadesTheMusicOutAtTheEnd() throws Exception {
        prepareTemplate();
        // A steady tone instead of the template's silence, so that the fade can be heard.
        writeTone(new File(templateDir(), "music.mp3"), 3);
        openEditorOnTemplate();

        Intent share = save();

        FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(share.getStringExtra("sharepath"));
        grabber.start();
        try {
            // The 2-second animation gets a 1-second fade from 1.0 s.
            double before = 0;
            double end = 0;
            int countBefore = 0;
            int countEnd = 0;
            Frame frame;
            while ((frame = grabber.grabSamples()) != null) {
                // The cast relies on the grabber handing back 16-bit samples in the first buffer.
                double rms = rms((ShortBuffer) frame.samples[0]);
                double seconds = frame.timestamp / 1e6;
                // The first window ends before the fade starts at 1.0 s; the second sits late in
                // the fade and stops short of the end at 2.0 s.
                if (seconds > 0.2 && seconds < 0.8) {
                    before += rms;
                    countBefore++;
                } else if (seconds > 1.6 && seconds < 1.95) {
                    end += rms;
                    countEnd++;
                }
            }
            assertTrue(countBefore > 0 && countEnd > 0);
            before /= countBefore;
            end /= countEnd;
            // The tone's amplitude of 8000 gives an RMS near 8000 / √2 ≈ 5657, so 1000 shows the
            // music is really there; the end must drop below a third of that level.
            assertTrue("fade: " + before + " -> " + end, before > 1000 && end < before / 3);
        } finally {
            grabber.release();
        }
    }

    // ------------------------------------------------------------------------------- the path

    private File templateDir() {
        return new File(context.getExternalCacheDir(), TEMPLATE);
    }

    /** The template as the template list leaves it: extracted into the external cache. */
    private void prepareTemplate() throws IOException {
        SampleTemplate.write(templateDir());
        // The screens get the template's folder with a trailing slash, and its name.
        CommonUtils.outputPath = templateDir().getPath() + "/";
        CommonUtils.imagePath = TEMPLATE;
    }

    private void openEditor() throws Exception {
        prepareTemplate();
        openEditorOnTemplate();
    }

    /** Preview, Make Video, the gallery with one photo chosen, then the editor it opens. */
    private void openEditorOnTemplate() throws Exception {
        PreviewActivityBaseClass preview = Robolectric.buildActivity(PreviewActivityBaseClass.class).setup().get();
        advance(150);
        preview.btnMakeVideo.performClick();
        Intent gallery = shadowOf(preview).getNextStartedActivity();
        // 400 x 300 is the slot's 4:3 shape at twice its size.
        File photo = png("photo.png", 400, 300, PHOTO_COLOR);

        Intent editor = chooseInGallery(gallery, photo);

        assertEquals(EditActivityBaseClass.class.getName(), editor.getComponent().getClassName());
        edit = Robolectric.buildActivity(EditActivityBaseClass.class, editor).setup().get();
        advance(100);
    }

    /** Picks the photo in the gallery and taps Next; returns the intent the gallery starts. */
    private Intent chooseInGallery(Intent intent, File photo) throws Exception {
        GalleryViewActivityBaseClass gallery = Robolectric.buildActivity(GalleryViewActivityBaseClass.class, intent).setup().get();
        // The path is added straight to the shared selection instead of tapping a grid cell; setUp
        // empties the list first.
        GalleryViewActivityBaseClass.selectedPaths.add(photo.getPath());
        gallery.btnNext.performClick();
        advance(100);
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand the intent out; getNextStartedActivity consumes
        // it, so it is kept the moment it appears.
        waitFor("the gallery to open the editor", () -> (next[0] = shadowOf(gallery).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The thumbnail strip shown, then a tap on a thumbnail; returns the bubble it opens. */
    private PopupWindow tapThumbnail(int position) {
        edit.imageLayout.performClick();
        assertEquals(View.VISIBLE, edit.imageRecyclerView.getVisibility());
        // getChildAt counts laid-out rows, so position matches the adapter position only while the
        // strip shows its first item first.
        edit.imageRecyclerView.getChildAt(position).performClick();
        // The tap opens its bubble as a popup window, taken here as the latest one shown.
        PopupWindow bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(bubble);
        return bubble;
    }

    /** Save: the progress dialog, then the export; returns the share screen's intent. */
    private Intent save() throws InterruptedException {
        edit.saveLayout.performClick();
        // The progress dialog must appear at once on the click, before the export runs.
        assertTrue(CommonUtils.progressDialog.isShowing());
        advance(200);
        Intent[] next = new Intent[1];
        waitFor("the export to open the share screen", () -> (next[0] = shadowOf(edit).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The crop screen's result for a cropped image file. */
    private static Intent cropResult(File cropped) {
        Uri uri = Uri.fromFile(cropped);
        Intent data = new Intent();
        // The result carries the cropped file's URI and a rectangle covering the whole slot.
        data.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImageResult(uri, uri, null, new float[8],
                new Rect(0, 0, SampleTemplate.SLOT_WIDTH, SampleTemplate.SLOT_HEIGHT), 0,
                new Rect(0, 0, SampleTemplate.SLOT_WIDTH, SampleTemplate.SLOT_HEIGHT), 1));
        return data;
    }

    /** The animation's current frame at the template's size. */
    private Bitmap drawAnimation() {
        LottieDrawable drawable = edit.animationView.lottieDrawable;
        // The drawable's bounds are saved and restored so that the view's own drawing is left as
        // it was.
        Rect bounds = drawable.copyBounds();
        // Drawing at the template's own size keeps pixel coordinates in the template's layout,
        // half of the 720 x 1280 export.
        Bitmap bitmap = Bitmap.createBitmap(SampleTemplate.WIDTH, SampleTemplate.HEIGHT, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, SampleTemplate.WIDTH, SampleTemplate.HEIGHT);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    private File png(String name, int width, int height, int color) throws IOException {
        // TYPE_INT_RGB drops alpha; the test colours are opaque, so the PNG holds exactly the
        // given colour.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color);
            }
        }
        File file = new File(folder.getRoot(), name);
        // ImageIO.write returns false when no writer handles the format, so the assert catches an
        // unwritten file.
        assertTrue(ImageIO.write(image, "png", file));
        return file;
    }

    /** A 440 Hz mono tone of the given length as mp3. */
    private static void writeTone(File file, int seconds) throws Exception {
        int rate = 44100;
        // One audio channel and no video, so only samples are recorded.
        FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(file, 1);
        recorder.setFormat("mp3");
        recorder.setSampleRate(rate);
        recorder.start();
        short[] samples = new short[rate * seconds];
        for (int i = 0; i < samples.length; i++) {
            // 8000 of the 32767 maximum leaves headroom; 2π × 440 × i is a double, so the division
            // by rate is not an integer division.
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate));
        }
        // All samples go in one call at the same rate, mono.
        recorder.recordSamples(rate, 1, ShortBuffer.wrap(samples));
        recorder.stop();
        recorder.release();
    }

    private static double rms(ShortBuffer samples) {
        double sum = 0;
        int n = samples.remaining();
        for (int i = 0; i < n; i++) {
            // Absolute get from the buffer's position leaves the position itself unchanged.
            double s = samples.get(samples.position() + i);
            sum += s * s;
        }
        // An empty buffer yields 0 instead of the NaN that 0 / 0 would give.
        return n == 0 ? 0 : Math.sqrt(sum / n);
    }

    /**
     * The colour the recorder gets for a bitmap pixel of this colour: JavaCV takes a bitmap's
     * bytes as R, G, B, A (Android's ARGB_8888 layout); Robolectric's native bitmaps hold
     * B, G, R, A, so on this host red and blue trade places.
     */
    private static int asRecorded(int color) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteBuffer bytes = ByteBuffer.allocate(4);
        bitmap.copyPixelsToBuffer(bytes);
        // The first three bytes become R, G and B; for 0xffdd2211 the host stores 11 22 dd ff, so
        // the result is 0x1122dd.
        return (bytes.get(0) & 0xff) << 16 | (bytes.get(1) & 0xff) << 8 | (bytes.get(2) & 0xff);
    }

    /** The colours agree within what H.264's YUV 4:2:0 keeps. */
    private static void assertClose(int expected, int actual) {
        // Shifts 0, 8 and 16 pick blue, green and red; each must be within 23 of the expected
        // value.
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xff;
            int a = (actual >> shift) & 0xff;
            assertTrue(String.format("expected %06x, got %06x", expected & 0xffffff, actual & 0xffffff), Math.abs(e - a) < 24);
        }
    }

    /** Runs the main looper until the condition holds, while background threads do their part. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // A 60-second deadline keeps a stalled export from hanging the test run.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Running the posted main-thread tasks lets results that background threads post back
            // be handled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // The short sleep gives the background threads time to progress between polls.
            Thread.sleep(5);
        }
    }
}
