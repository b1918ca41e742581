/*
 * Drives the gallery activity under Robolectric against three photos put into the media store,
 * with a template of three images written into CommonUtils statics. Each test calls open(), which
 * waits until the photos have loaded. It then taps grid cells, the picked-photo strip or the album
 * list, and checks the activity's static adapter, selected paths and counter text. After Next it
 * checks the editor intent and CommonUtils.cropItems. The CommonUtils and AppHelper statics and
 * the activity's static fields outlive a test, so setUp resets the template and AppHelper.dialog
 * before each one.
 */
package com.milaren.vidstory.mainclass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.milaren.vidstory.R;
import com.milaren.vidstory.testing.MainLooper;
import com.milaren.vidstory.testing.Photos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.CommonUtils;
import app.helper.AppHelper;
import app.video.data.CountedItem;
import app.video.data.TaskState;
import app.video.data.ThumbnailData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the template's photos: the gallery lists the media store's albums and photos, picking
 * the template's number of photos opens the editor with them cropped to the slots, a tap over the
 * limit shows the limit dialog; then the branches (repeats, deselect, strip, album switch, back).
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Context context;
    /** Oldest first: a (Pictures), b (DCIM), c (Pictures). */
    private String a;
    private String b;
    private String c;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Photos.add returns the string the grid keeps as each photo's message, so tests compare
        // grid paths with a, b and c directly; insertion order gives the newest-first grid order
        // c, b, a.
        a = Photos.add(context, "Pictures/Holiday", "a.png", 120, 80);
        b = Photos.add(context, "DCIM/Camera", "b.png", 80, 120);
        c = Photos.add(context, "Pictures/Holiday", "c.png", 120, 80);
        // The limit test compares AppHelper.dialog with the shown dialog by identity; clearing it
        // keeps a dialog left by an earlier test from matching.
        AppHelper.dialog = null;
        // A template of three images whose slots 0 (40x40) and 2 (30x60) take the user's photos.
        template(2);
    }

    /** What the preview leaves for the gallery: the template's images and the user slots' places and sizes. */
    private static void template(int userSlots) {
        // Three 10x10 images make up the template; after Next the slots the user fills hold
        // bitmaps of the slot's size, while slot 1 keeps its 10x10 image, as the editor test
        // checks.
        CommonUtils.bitmaps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CommonUtils.bitmaps.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }
        // subList(0, userSlots) keeps the first userSlots entries of each list, so template(1)
        // leaves only slot 0 and template(2) gives slots 0 and 2.
        CommonUtils.indices = new ArrayList<>(Arrays.asList(0, 2).subList(0, userSlots));
        // The tests read timeStamps as the slot widths and durations as the heights: slot 2 is
        // cropped to 30 wide and 60 high.
        CommonUtils.timeStamps = new ArrayList<>(Arrays.asList(40, 30).subList(0, userSlots));
        CommonUtils.durations = new ArrayList<>(Arrays.asList(40, 60).subList(0, userSlots));
        // selectedCount is both the number the counter asks for and the pick limit that brings up
        // the limit dialog.
        CommonUtils.selectedCount = userSlots;
        // Cleared so the editor test can see that Next filled it.
        CommonUtils.cropItems = null;
    }

    private GalleryViewActivityBaseClass open() throws InterruptedException {
        // The finish_screen extra goes in here and is expected back on the editor intent.
        Intent intent = new Intent(context, GalleryViewActivityBaseClass.class).putExtra("finish_screen", true);
        GalleryViewActivityBaseClass gallery = Robolectric.buildActivity(GalleryViewActivityBaseClass.class, intent).setup().get();
        // Photos load off the main thread; the looper runs until the spinner is gone and the album
        // button shows, by which point the grid and album list are filled.
        MainLooper.idleUntil("the photos", () -> gallery.progressBar_circle.getVisibility() == View.GONE
                && gallery.albumButton.getVisibility() == View.VISIBLE);
        return gallery;
    }

    private static List<String> gridPaths() {
        List<String> paths = new ArrayList<>();
        // gridAdapter is static, so this reads whichever adapter the activity last installed,
        // including the one an album switch puts in.
        for (TaskState photo : GalleryViewActivityBaseClass.gridAdapter.photos) {
            paths.add(photo.message);
        }
        return paths;
    }

    private static View gridRow(int position) {
        // Children of the grid match adapter positions only while every photo is laid out on
        // screen, which holds for three photos.
        return GalleryViewActivityBaseClass.photosGridView.getChildAt(position);
    }

    private static void tap(int position) {
        // The click goes to the cell's image view.
        gridRow(position).findViewById(R.id.gallery_Image).performClick();
    }

    private static String counter() {
        // Text such as "Select 2 Photos (1/2)": the requested count, then picked over requested.
        return GalleryViewActivityBaseClass.contentText.getText().toString();
    }

    /** Opens the album list and picks the album with the title, then lets both slides end. */
    private static void pickAlbum(GalleryViewActivityBaseClass gallery, String title) throws InterruptedException {
        gallery.albumButton.performClick();
        // The album list slides in; 500 ms lets the slide end before its rows are read.
        MainLooper.advance(500);
        ListAdapter adapter = gallery.albumList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh row is built for each position to read its title, so laid-out children of
            // the list are not needed.
            View row = adapter.getView(i, null, gallery.albumList);
            if (title.equals(((TextView) row.findViewById(R.id.list_row_tv)).getText().toString())) {
                // Choosing an album installs a new static gridAdapter, so the wait below ends once
                // the reference differs from this one.
                GalleryViewActivityBaseClass.PhotoGridAdapter before = GalleryViewActivityBaseClass.gridAdapter;
                gallery.albumList.performItemClick(row, i, i);
                MainLooper.idleUntil("the album's photos", () -> GalleryViewActivityBaseClass.gridAdapter != before);
                // Lets the list slide back out.
                MainLooper.advance(500);
                return;
            }
        }
        // No row had the title, so the test fails here.
        throw new AssertionError("no album " + title);
    }

    private static void next(GalleryViewActivityBaseClass gallery) throws InterruptedException {
        gallery.btnNext.performClick();
        // The crop runs after Next behind a progress dialog; the looper is run until the gallery
        // finishes.
        MainLooper.advance(100);
        MainLooper.idleUntil("the editor to open", gallery::isFinishing);
    }

    @Test
    public void galleryListsTheAlbumsAndPhotos() throws Exception {
        GalleryViewActivityBaseClass gallery = open();

        // Newest first across all albums.
        assertEquals(Arrays.asList(c, b, a), gridPaths());
        assertEquals(3, GalleryViewActivityBaseClass.photosGridView.getChildCount());
        ImageView thumbnail = gridRow(0).findViewById(R.id.gallery_Image);
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
        // Albums are grouped by top folder: Pictures holds a and c with the newest, c, as
        // subtitle; DCIM holds b.
        assertEquals(2, gallery.albums.size());
        CountedItem pictures = gallery.albums.get(0);
        assertEquals("Pictures", pictures.title);
        assertEquals(2, pictures.count);
        assertEquals(c, pictures.subtitle);
        assertEquals("DCIM", gallery.albums.get(1).title);
        assertEquals(1, gallery.albums.get(1).count);
        assertEquals(View.VISIBLE, gallery.albumButton.getVisibility());

        gallery.albumButton.performClick();
        MainLooper.advance(500);

        assertEquals(View.VISIBLE, gallery.albumList.getVisibility());
        View row = gallery.albumList.getAdapter().getView(1, null, gallery.albumList);
        assertEquals("DCIM", ((TextView) row.findViewById(R.id.list_row_tv)).getText().toString());
        // The album's photo count is shown in parentheses.
        assertEquals("(1)", ((TextView) row.findViewById(R.id.textViewCount)).getText().toString());
    }

    @Test
    public void pickingTheTemplatesPhotosOpensTheEditorWithThem() throws Exception {
        GalleryViewActivityBaseClass gallery = open();

        // Positions 0 and 2 are c and a, so selectedPaths keeps tap order.
        tap(0);
        tap(2);
        assertEquals("Select 2 Photos (2/2)", counter());
        assertEquals(Arrays.asList(c, a), GalleryViewActivityBaseClass.selectedPaths);
        assertEquals(2, GalleryViewActivityBaseClass.selectedImageRecycler.getChildCount());
        assertEquals(View.VISIBLE, gridRow(0).findViewById(R.id.selectionLayout).getVisibility());
        // Position 1 is b, which was not picked.
        assertEquals(View.GONE, gridRow(1).findViewById(R.id.selectionLayout).getVisibility());

        next(gallery);

        Intent editor = shadowOf(gallery).getNextStartedActivity();
        assertEquals(EditActivityBaseClass.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("finish_screen", false));
        assertFalse(CommonUtils.progressDialog.isShowing());
        // One crop per user slot in pick order: c into frame 0 at 40x40 and a into frame 2 at
        // 30x60. Each crop is the same object placed into CommonUtils.bitmaps at its frame.
        assertEquals(2, CommonUtils.cropItems.size());
        ThumbnailData first = CommonUtils.cropItems.get(0);
        assertEquals(c, first.name);
        assertEquals(0, first.frameIndex);
        assertEquals(40, first.width);
        assertEquals(40, first.height);
        assertEquals(40, first.bitmap.getWidth());
        assertEquals(40, first.bitmap.getHeight());
        assertSame(first.bitmap, CommonUtils.bitmaps.get(0));
        ThumbnailData second = CommonUtils.cropItems.get(1);
        assertEquals(a, second.name);
        assertEquals(2, second.frameIndex);
        assertEquals(30, second.bitmap.getWidth());
        assertEquals(60, second.bitmap.getHeight());
        assertSame(second.bitmap, CommonUtils.bitmaps.get(2));
        // Frame 1 is not a user slot and keeps its template image.
        assertEquals(10, CommonUtils.bitmaps.get(1).getWidth());
    }

    @Test
    public void aTapOverTheLimitShowsTheLimitDialogButUnpickingStillWorks() throws Exception {
        // A limit of one, so the tap on b at position 1 goes over it.
        template(1);
        open();

        tap(0);
        tap(1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        assertSame(AppHelper.dialog, dialog);
        assertEquals("Maximum Photos", shadowOf((AlertDialog) dialog).getTitle().toString());
        assertEquals("You can select up to 1 photos", shadowOf((AlertDialog) dialog).getMessage().toString());
        // The tap over the limit did not add b.
        assertEquals(Arrays.asList(c), GalleryViewActivityBaseClass.selectedPaths);
        assertEquals("Select 1 Photos (1/1)", counter());

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted dismissal of the dialog.
        MainLooper.advance(0);
        assertFalse(dialog.isShowing());

        // At the limit a tap on a picked photo still unpicks it.
        tap(0);
        assertTrue(GalleryViewActivityBaseClass.selectedPaths.isEmpty());
        assertEquals("Select 1 Photos (0/1)", counter());
    }

    @Test
    public void fewerPicksThanSlotsAreRepeated() throws Exception {
        GalleryViewActivityBaseClass gallery = open();

        // Only b is picked for two slots, so b fills both and its second crop is 30 wide.
        tap(1);
        next(gallery);

        assertEquals(Arrays.asList(b, b), Arrays.asList(CommonUtils.cropItems.get(0).name, CommonUtils.cropItems.get(1).name));
        assertEquals(30, CommonUtils.cropItems.get(1).bitmap.getWidth());
    }

    @Test
    public void nextWithNoPickAsksForAPicture() throws Exception {
        GalleryViewActivityBaseClass gallery = open();

        gallery.btnNext.performClick();
        // With no pick, only a toast is posted; no crop runs and the activity stays open.
        MainLooper.advance(200);

        assertEquals("Select a Picture", ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.isFinishing());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void aSecondTapOrTheStripsRemoveButtonUnpicksAPhoto() throws Exception {
        template(2);
        // Three are requested while the template keeps two slots, so two taps stay under the limit
        // and the counter shows /3.
        CommonUtils.selectedCount = 3;
        open();
        tap(0);
        tap(1);

        // A second tap on c unpicks it, leaving b.
        tap(0);
        assertEquals(Arrays.asList(b), GalleryViewActivityBaseClass.selectedPaths);
        assertEquals("Select 3 Photos (1/3)", counter());
        assertEquals(View.GONE, gridRow(0).findViewById(R.id.selectionLayout).getVisibility());

        // The strip's only row is now b; its remove button clears the pick and the mark on grid
        // position 1.
        View strip = GalleryViewActivityBaseClass.selectedImageRecycler.getChildAt(0);
        strip.findViewById(R.id.remove_item).performClick();
        assertTrue(GalleryViewActivityBaseClass.selectedPaths.isEmpty());
        assertEquals(0, GalleryViewActivityBaseClass.selectedImageRecycler.getChildCount());
        assertEquals("Select 3 Photos (0/3)", counter());
        assertEquals(View.GONE, gridRow(1).findViewById(R.id.selectionLayout).getVisibility());
    }

    @Test
    public void anAlbumShowsItsPhotosAndKeepsThePicks() throws Exception {
        GalleryViewActivityBaseClass gallery = open();
        tap(0);

        pickAlbum(gallery, "Pictures");

        assertEquals("Pictures", gallery.albumName.getText().toString());
        // The Pictures album shows c then a, and c, picked before the switch, stays marked.
        assertEquals(Arrays.asList(c, a), gridPaths());
        assertEquals(View.VISIBLE, gridRow(0).findViewById(R.id.selectionLayout).getVisibility());
        assertEquals(View.GONE, gallery.albumList.getVisibility());
        // The photo shown as picked is unpicked by a tap, not added a second time.
        tap(0);
        assertTrue(GalleryViewActivityBaseClass.selectedPaths.isEmpty());

        pickAlbum(gallery, "DCIM");
        // DCIM holds only b.
        assertEquals(Arrays.asList(b), gridPaths());
    }

    @Test
    public void backClosesTheGallery() throws Exception {
        GalleryViewActivityBaseClass gallery = open();

        // Back finishes the gallery without starting another activity.
        gallery.btnBack.performClick();

        assertTrue(gallery.isFinishing());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }
}
