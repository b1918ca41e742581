/*
 * Builds the home activity with Robolectric, clicks its buttons by id and reads the intent each
 * click started from the application's shadow. Rate targets the store app's package; when
 * checkActivities is on and only a browser handles https, the started intent has no package. Share
 * wraps an ACTION_SEND in a chooser. Start video maker opens the template list when storage
 * permission is held. Otherwise it requests the permission with code 100, and the tests feed the
 * result back through onRequestPermissionsResult.
 */
package com.milaren.vidstory.mainclass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.milaren.vidstory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home screen: rate, share, privacy policy, my work and start video maker. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's store page, expected both as the rate intent's data and inside the share text.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.milaren.vidstory";
    /**
     * assertArrayEquals compares element by element, so this order must match the order the
     * activity requests.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /** The intent with which the platform asks the user for permissions. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Started activities are recorded on the application's shadow, so click and the tests read
     * them from there.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivityBaseClass start() {
        // setup() takes the activity through create, start and resume, so its buttons are ready to
        // click.
        return Robolectric.buildActivity(MainActivityBaseClass.class).setup().get();
    }

    private Intent click(MainActivityBaseClass home, int id) {
        home.findViewById(id).performClick();
        // Null when the click started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void rateOpensTheStorePageInTheStoreApp() {
        Intent started = click(start(), R.id.btnRateApp);

        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(STORE_PAGE), started.getData());
        assertEquals("com.android.vending", started.getPackage());
        // The flag is checked by masking, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void rateOpensTheStorePageOnTheWebWithoutTheStoreApp() throws Exception {
        // A browser that handles https VIEW intents, so the store page can open without the store
        // app.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checks on, starting an intent that no registered activity handles fails,
        // so the intent aimed at the store app's package cannot start.
        shadowOf(app).checkActivities(true);

        Intent started = click(start(), R.id.btnRateApp);

        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(STORE_PAGE), started.getData());
        assertNull(started.getPackage());
        // Only one intent was recorded, the one without a package.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheAppLinkInAChooser() {
        Intent started = click(start(), R.id.btnShareApp);

        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("choose one", started.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the sharestring resource, a blank line, the store page and a final
        // newline.
        assertEquals(app.getString(R.string.sharestring) + "\n\n" + STORE_PAGE + "\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensThePolicyScreen() {
        Intent started = click(start(), R.id.btnPrivacyPolicy);

        assertEquals(PrivacypolicyActivityClas.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void myWorkOpensTheSavedVideos() {
        Intent started = click(start(), R.id.btnMyWork);

        assertEquals(MycreationActivityBaseClass.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startVideoMakerWithStoragePermissionOpensTheTemplateList() {
        // Granted before the activity starts, so the permission check on click passes.
        shadowOf(app).grantPermissions(STORAGE);

        Intent started = click(start(), R.id.btnStartVideoMaker);

        assertEquals(VideoListActivityBaseClass.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startVideoMakerWithoutStoragePermissionRequestsIt() {
        MainActivityBaseClass home = start();

        Intent started = click(home, R.id.btnStartVideoMaker);

        // The permission request itself shows up as a started activity with the platform's action,
        // and no template list follows it.
        assertEquals(REQUEST_PERMISSIONS, started.getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Code 100 is the value later passed to onRequestPermissionsResult.
        assertEquals(100, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
    }

    @Test
    public void grantedStoragePermissionOpensTheTemplateList() {
        MainActivityBaseClass home = start();
        assertEquals(REQUEST_PERMISSIONS, click(home, R.id.btnStartVideoMaker).getAction());
        // Granted before the result is delivered, as the platform would have after the user
        // accepted.
        shadowOf(app).grantPermissions(STORAGE);

        home.onRequestPermissionsResult(100, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoListActivityBaseClass.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void deniedStoragePermissionStaysHome() {
        MainActivityBaseClass home = start();
        assertEquals(REQUEST_PERMISSIONS, click(home, R.id.btnStartVideoMaker).getAction());

        home.onRequestPermissionsResult(100, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // A denial starts nothing, so the home screen stays.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
