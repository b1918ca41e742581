/*
 * Drives the single-photo picker and the crop screen together under Robolectric, using photos
 * added to the device's media with known quadrant colours. setUp installs a bare Activity as
 * EditActivityBaseClass.activityInstance, so the picker's crop request is read back from that
 * activity's shadow. A test opens the picker with the slot's extras and waits for its scan, then
 * picks a tile and taps Next to get that request. It then builds the crop screen from the
 * request's intent, sets a rectangle and saves. The CropImageResult parcel in the result intent is
 * decoded and its pixels are compared with the photo's quadrants.
 */
package com.milaren.vidstory.mainclass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.milaren.vidstory.R;
import com.milaren.vidstory.crop.CropImageActivityBaseClass;
import com.milaren.vidstory.crop.CropImageView;
import com.milaren.vidstory.testing.MainLooper;
import com.milaren.vidstory.testing.Photos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.CommonUtils;
import app.video.data.TaskState;
import lib.media.cropper.activity.CropImageResult;
import lib.media.cropper.activity.CropOptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Replacing one photo of a slot (the single-photo picker) and cropping it (the crop screen): the
 * picker opens the crop screen for the editor with the photo and the slot's ratio and size, and
 * the crop gives a file of the slot's size holding the chosen rectangle; then the branches
 * (rotate, close, back, an unreadable photo, the editor's crop of its current photo, the picker's
 * albums, Next with no pick, no photos at all).
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceAndCropTest {
    /** The slot being replaced: 90x60, ratio 3:2. */
    private static final int SLOT_WIDTH = 90;
    /**
     * openPicker passes gcd(90, 60) = 30, and the replace test expects an aspect of 3 by 2, that
     * is 90 / 30 and 60 / 30.
     */
    private static final int SLOT_HEIGHT = 60;

    private Context context;
    /** The editor screen that asks for the replacement (its result comes back there). */
    private Activity editor;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A bare Activity is enough as the editor, because only the request it receives is checked
        // and no real editor screen is needed.
        editor = Robolectric.buildActivity(Activity.class).setup().get();
        EditActivityBaseClass.activityInstance = editor;
        // The picker and the editor reach each other through these statics, so they are reset for
        // each test; placeholderBitmap is set only by the editor-crop test and is cleared here to
        // keep that photo out of the others.
        SelectSingalImageActivityBaseClass.activity = null;
        CommonUtils.placeholderBitmap = null;
    }

    /** Opens the picker as the editor's Replace does: the slot's size and their gcd. */
    private SelectSingalImageActivityBaseClass openPicker() throws InterruptedException {
        Intent intent = new Intent(context, SelectSingalImageActivityBaseClass.class)
                .putExtra("reqwidth", SLOT_WIDTH).putExtra("reqheight", SLOT_HEIGHT)
                .putExtra("gcd", CommonUtils.gcd(SLOT_WIDTH, SLOT_HEIGHT));
        SelectSingalImageActivityBaseClass picker = Robolectric.buildActivity(SelectSingalImageActivityBaseClass.class, intent).setup().get();
        // The picker scans for photos before showing them; it counts as ready once the progress
        // bar is gone and a grid adapter exists.
        MainLooper.idleUntil("the photos", () -> picker.progressBar.getVisibility() == View.GONE && picker.gridAdapter != null);
        return picker;
    }

    private static List<String> gridPaths(SelectSingalImageActivityBaseClass picker) {
        List<String> paths = new ArrayList<>();
        // Each grid item's message holds the photo's file path, which is the same string
        // Photos.add returns, so the lists can be compared directly.
        for (TaskState photo : picker.gridAdapter.items) {
            paths.add(photo.message);
        }
        return paths;
    }

    /** Picks the photo at the grid position and taps Next; returns the editor's request. */
    private ShadowActivity.IntentForResult replaceWith(SelectSingalImageActivityBaseClass picker, int position) {
        // The click goes to the gallery_Image view inside the tile at that position, so the tile
        // must already be laid out and position must be below the grid's child count.
        picker.photosGrid.getChildAt(position).findViewById(R.id.gallery_Image).performClick();
        picker.nextButton.performClick();
        // Returns null when Next started nothing, as nextWithNoPickGoesBack relies on.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    private static CropImageActivityBaseClass openCrop(Intent intent) throws InterruptedException {
        CropImageActivityBaseClass crop = Robolectric.buildActivity(CropImageActivityBaseClass.class, intent).setup().get();
        // Loading can end either way: a readable photo sets the image URI, and an unreadable one
        // finishes the screen. Waiting on either condition lets the error test reuse this helper.
        MainLooper.idleUntil("the photo to load", () -> crop.cropImageView.getImageUri() != null || crop.isFinishing());
        return crop;
    }

    private static CropImageResult save(CropImageActivityBaseClass crop) throws InterruptedException {
        crop.saveButton.performClick();
        // Waits until the screen finishes, then reads the CropImageResult parcel that it set as
        // its result.
        MainLooper.idleUntil("the crop", crop::isFinishing);
        return shadowOf(crop).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
    }

    private static Bitmap decode(Uri uri) {
        // The URI's path is used as a file path, which fits the file URIs these crops return, as
        // the isFile check shows.
        return BitmapFactory.decodeFile(uri.getPath());
    }

    @Test
    public void replacingAPhotoOpensTheCropScreenForTheSlot() throws Exception {
        String first = Photos.add(context, "Pictures/Holiday", "first.png", 120, 80);
        String second = Photos.add(context, "DCIM/Camera", "second.png", 120, 80);
        SelectSingalImageActivityBaseClass picker = openPicker();
        // The photo added later appears first, so the expected order is second, then first.
        assertEquals(Arrays.asList(second, first), gridPaths(picker));

        // Position 1 is the second tile, which holds first.png given the order just checked.
        ShadowActivity.IntentForResult request = replaceWith(picker, 1);

        assertEquals(first, picker.selectedPath);
        // Only the picked tile shows its selection overlay; the other tile's overlay stays gone.
        assertEquals(View.VISIBLE, picker.photosGrid.getChildAt(1).findViewById(R.id.selectionLayout).getVisibility());
        assertEquals(View.GONE, picker.photosGrid.getChildAt(0).findViewById(R.id.selectionLayout).getVisibility());
        assertNotNull(request);
        // The crop result comes back to the editor under this request code, so the test pins its
        // value of 203.
        assertEquals(203, request.requestCode);
        assertEquals(CropImageActivityBaseClass.class.getName(), request.intent.getComponent().getClassName());
        Bundle bundle = request.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertEquals(Uri.fromFile(new File(first)), bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        CropOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        // A fixed 3:2 ratio with RESIZE_EXACT at 90x60 means the saved file has exactly the slot's
        // size, whatever rectangle is chosen.
        assertTrue(options.fixAspectRatio);
        assertEquals(3, options.aspectRatioX);
        assertEquals(2, options.aspectRatioY);
        assertEquals(CropImageView.RequestSizeOptions.RESIZE_EXACT, options.outputSizeOption);
        assertEquals(SLOT_WIDTH, options.outputWidth);
        assertEquals(SLOT_HEIGHT, options.outputHeight);
    }

    @Test
    public void cropGivesAFileOfTheSlotsSizeWithTheChosenRectangle() throws Exception {
        String photo = Photos.add(context, "Pictures/Holiday", "photo.png", 120, 80);
        SelectSingalImageActivityBaseClass picker = openPicker();
        CropImageActivityBaseClass crop = openCrop(replaceWith(picker, 0).intent);

        // The top half of the photo's middle: the red and blue quadrants' inner halves (3:2).
        crop.cropImageView.setCropRect(new Rect(30, 0, 90, 40));
        // The 60x40 rectangle is scaled by 90 / 60 = 1.5 to fill 90x60.
        CropImageResult result = save(crop);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertNull(result.error);
        assertEquals(Uri.fromFile(new File(photo)), result.originalUri);
        assertEquals(new Rect(30, 0, 90, 40), result.cropRect);
        // Both rectangles are in the source photo's pixels, and the whole image is the 120x80 that
        // Photos.add wrote.
        assertEquals(new Rect(0, 0, 120, 80), result.wholeImageRect);
        assertTrue(new File(result.uri.getPath()).isFile());
        Bitmap cropped = decode(result.uri);
        assertEquals(SLOT_WIDTH, cropped.getWidth());
        assertEquals(SLOT_HEIGHT, cropped.getHeight());
        // Tracing the scale: cropped (40, 55) comes from source (30 + 40 / 1.5, 55 / 1.5), about
        // (56.7, 36.7), still left of x 60 and above y 40. Cropped (50, 5) comes from about (63.3,
        // 3.3), just past the vertical split.
        assertTrue(Photos.near(Photos.TOP_LEFT, cropped.getPixel(5, 5)));
        assertTrue(Photos.near(Photos.TOP_LEFT, cropped.getPixel(40, 55)));
        assertTrue(Photos.near(Photos.TOP_RIGHT, cropped.getPixel(50, 5)));
        assertTrue(Photos.near(Photos.TOP_RIGHT, cropped.getPixel(85, 55)));
        // Saving the crop also finishes the picker that opened it.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void rotateTurnsTheCropAQuarterClockwise() throws Exception {
        Photos.add(context, "Pictures/Holiday", "photo.png", 120, 80);
        CropImageActivityBaseClass crop = openCrop(replaceWith(openPicker(), 0).intent);

        // One click gives a rotation of 90, as result.rotation shows.
        crop.rotateButton.performClick();
        CropImageResult result = save(crop);

        assertEquals(90, result.rotation);
        Bitmap cropped = decode(result.uri);
        assertEquals(SLOT_WIDTH, cropped.getWidth());
        assertEquals(SLOT_HEIGHT, cropped.getHeight());
        // Turned clockwise, the photo's bottom-left comes to the top-left.
        assertTrue(Photos.near(Photos.BOTTOM_LEFT, cropped.getPixel(5, 5)));
        // After a clockwise quarter turn, the result's left edge comes from the photo's bottom and
        // its top comes from the photo's left. So reading the cropped corners top-left, top-right,
        // bottom-left, bottom-right gives bottom-left, top-left, bottom-right, top-right.
        assertTrue(Photos.near(Photos.TOP_LEFT, cropped.getPixel(85, 5)));
        assertTrue(Photos.near(Photos.BOTTOM_RIGHT, cropped.getPixel(5, 55)));
        assertTrue(Photos.near(Photos.TOP_RIGHT, cropped.getPixel(85, 55)));
    }

    @Test
    public void closeAndBackLeaveWithoutACrop() throws Exception {
        Photos.add(context, "Pictures/Holiday", "photo.png", 120, 80);
        Intent intent = replaceWith(openPicker(), 0).intent;

        // The same request intent opens the crop screen twice, once for each way out, and both end
        // with RESULT_CANCELED.
        CropImageActivityBaseClass closed = openCrop(intent);
        closed.closeButton.performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());

        CropImageActivityBaseClass backed = openCrop(intent);
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backed).getResultCode());
    }

    @Test
    public void anUnreadablePhotoReturnsTheError() throws Exception {
        String photo = Photos.add(context, "Pictures/Holiday", "photo.png", 120, 80);
        Intent intent = replaceWith(openPicker(), 0).intent;
        // The file is deleted after the request is built, so the picker saw a real photo but the
        // crop screen cannot read it.
        new File(photo).delete();

        CropImageActivityBaseClass crop = openCrop(intent);

        assertTrue(crop.isFinishing());
        // The result code 204 marks this error case; the result still carries a CropImageResult,
        // with an error and no output URI.
        assertEquals(204, shadowOf(crop).getResultCode());
        CropImageResult result = shadowOf(crop).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        assertNotNull(result.error);
        assertNull(result.uri);
    }

    @Test
    public void theEditorsCropStartsFromItsCurrentPhoto() throws Exception {
        // The editor's Crop opens the screen with no source and the slot's current photo.
        File current = new File(context.getCacheDir(), "current.png");
        Photos.write(current, 120, 80);
        // The request below has no source, so the test relies on the crop screen taking the slot's
        // current picture from this static; it must therefore be set before the activity is built.
        CommonUtils.placeholderBitmap = BitmapFactory.decodeFile(current.getPath());
        CropOptions options = new CropOptions();
        options.fixAspectRatio = true;
        options.aspectRatioX = 3;
        options.aspectRatioY = 2;
        options.outputSizeOption = CropImageView.RequestSizeOptions.RESIZE_EXACT;
        options.outputWidth = SLOT_WIDTH;
        options.outputHeight = SLOT_HEIGHT;
        Bundle bundle = new Bundle();
        // An explicit null source is stored under the key rather than leaving the key out.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        Intent intent = new Intent(context, CropImageActivityBaseClass.class).putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // openCrop is not used here because its wait is on an image URI, and this picture is given
        // as a bitmap.
        CropImageActivityBaseClass crop = Robolectric.buildActivity(CropImageActivityBaseClass.class, intent).setup().get();

        // This is the bottom-right 60x40 of the 120x80 picture. After the 1.5 scale, the result's
        // point (45, 30) maps to source (60 + 30, 40 + 20) = (90, 60), inside the bottom-right
        // quadrant.
        crop.cropImageView.setCropRect(new Rect(60, 40, 120, 80));
        CropImageResult result = save(crop);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // No source URI was given, so originalUri stays null.
        assertNull(result.originalUri);
        Bitmap cropped = decode(result.uri);
        assertEquals(SLOT_WIDTH, cropped.getWidth());
        assertTrue(Photos.near(Photos.BOTTOM_RIGHT, cropped.getPixel(45, 30)));
    }

    @Test
    public void thePickersAlbumShowsOnlyItsPhotos() throws Exception {
        String first = Photos.add(context, "Pictures/Holiday", "first.png", 120, 80);
        Photos.add(context, "DCIM/Camera", "second.png", 120, 80);
        SelectSingalImageActivityBaseClass picker = openPicker();
        // The album button shows only once the scan has found photos; compare the empty-grid test.
        assertEquals(View.VISIBLE, picker.albumButton.getVisibility());

        picker.albumButton.performClick();
        // Moves the main looper's clock 500 ms, so timed work started by the click has run before
        // the list is read.
        MainLooper.advance(500);
        // performItemClick takes a row view, so one is built from the adapter for position 0.
        View row = picker.albumList.getAdapter().getView(0, null, picker.albumList);
        // The old adapter is kept so the wait below can tell when the grid gets a new one.
        SelectSingalImageActivityBaseClass.BaseAdView before = picker.gridAdapter;
        picker.albumList.performItemClick(row, 0, 0);
        MainLooper.idleUntil("the album's photos", () -> picker.gridAdapter != before);
        MainLooper.advance(500);

        // Album 0 is named after the top folder, Pictures, and only first.png lies under it.
        assertEquals("Pictures", picker.albumName.getText().toString());
        assertEquals(Arrays.asList(first), gridPaths(picker));
        assertEquals(View.GONE, picker.albumList.getVisibility());
    }

    @Test
    public void nextWithNoPickGoesBack() throws Exception {
        Photos.add(context, "Pictures/Holiday", "photo.png", 120, 80);
        SelectSingalImageActivityBaseClass picker = openPicker();

        picker.nextButton.performClick();

        assertTrue(picker.isFinishing());
        // Next with nothing picked finishes the picker without sending the editor any request.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    @Test
    public void withNoPhotosThePickerShowsAnEmptyGrid() throws Exception {
        // The scans run on the main thread here, so that a failing scan fails the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // openPicker's wait still ends with no photos, which shows the progress bar is hidden and
        // an adapter is set even when the scan finds nothing.
        SelectSingalImageActivityBaseClass picker = openPicker();

        assertEquals(0, picker.photosGrid.getChildCount());
        assertEquals(View.GONE, picker.albumButton.getVisibility());
    }
}
