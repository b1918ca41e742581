/*
 * Builds a fresh home screen for each test, clicks its privacy policy button, and uses
 * ShadowDialog and Robolectric's record of started activities to see whether an ad dialog appears
 * first and when the PrivacypolicyActivityClas intent is issued. getNextStartedActivity removes
 * the intent it returns, so a null from a second call shows the screen was started only once.
 * AppHelper.interstitialAd is static and is cleared before each home screen is built, and noFill
 * is reset afterwards, so no ad or failure carries over between tests.
 */
package com.milaren.vidstory.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.milaren.vidstory.R;
import com.milaren.vidstory.mainclass.MainActivityBaseClass;
import com.milaren.vidstory.mainclass.PrivacypolicyActivityClas;
import com.milaren.vidstory.testing.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.helper.AppHelper;
import standin.ads.StandInAdDialog;
import standin.ads.StandInAdManager;

/**
 * The interstitial before a screen opens (AppHelper.launchActivity), against the stand-in ad
 * service: shown first, the screen opens when it is dismissed; the screen opens at once when the
 * load fails or interstitials are off.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivityBaseClass home;

    @Before
    public void setUp() {
        // Cleared before home is built, so a loaded ad left over from an earlier test cannot be
        // shown in place of a new load.
        AppHelper.interstitialAd = null;
        home = Robolectric.buildActivity(MainActivityBaseClass.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInAdManager.noFill = false;
    }

    /** What the splash stores from the database on the first run. */
    private void storeAdUnitId(String id) {
        app.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("google_interstitial_id", id).commit();
    }

    private void openPrivacyPolicy() {
        // performClick runs the button's listener synchronously, so any start that does not wait
        // for an ad is already recorded when this returns.
        home.findViewById(R.id.btnPrivacyPolicy).performClick();
    }

    /**
     * Requires an explicit intent: a null component fails with an exception before the class name
     * is compared.
     */
    private void assertOpened(Intent started) {
        assertNotNull("the screen opens", started);
        assertEquals(PrivacypolicyActivityClas.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void showsBeforeTheScreenWhichOpensAfterTheDismissal() {
        storeAdUnitId("ca-app-pub-3940256099942544/1033173712");

        openPrivacyPolicy();
        // Nothing has started yet because the load completes only when the main looper runs on the
        // next line.
        assertNull("the screen waits for the ad", shadowOf(app).getNextStartedActivity());
        MainLooper.advance(0);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof StandInAdDialog);
        assertTrue(shown.isShowing());
        // The dialog's text carries the unit id it was loaded for, which must match the
        // google_interstitial_id string resource.
        assertTrue(((StandInAdDialog) shown).text.getText().toString().contains(app.getString(R.string.google_interstitial_id)));
        assertNotNull(AppHelper.interstitialAd);
        assertNull("the screen waits until the ad is dismissed", shadowOf(app).getNextStartedActivity());

        ((StandInAdDialog) shown).close.performClick();
        // Runs the dismissal's queued work, which is where the screen is started.
        MainLooper.advance(0);
        assertOpened(shadowOf(app).getNextStartedActivity());
        // The first call consumed the only start, so null here rules out a second launch from the
        // same click.
        assertNull("the screen opens once", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadOpensTheScreenDirectly() {
        storeAdUnitId("ca-app-pub-3940256099942544/1033173712");
        StandInAdManager.noFill = true;

        openPrivacyPolicy();
        MainLooper.advance(0);

        assertNull("no ad is shown", ShadowDialog.getLatestDialog());
        // A failed load stores no ad, so the next click starts a fresh load.
        assertNull(AppHelper.interstitialAd);
        assertOpened(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAdThatCannotBeShownStillOpensTheScreen() {
        storeAdUnitId("ca-app-pub-3940256099942544/1033173712");

        openPrivacyPolicy();
        // The screen is left before the ad has loaded: there is nothing to show it over.
        home.finish();
        // The load completes while home is finishing; no dialog may appear, yet the screen must
        // still start.
        MainLooper.advance(0);

        assertNull(ShadowDialog.getLatestDialog());
        assertOpened(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutAStoredAdUnitIdTheScreenOpensAtOnce() {
        storeAdUnitId("");

        openPrivacyPolicy();

        // With an empty id the screen starts during the click itself, before the looper runs;
        // advancing afterwards confirms that no ad dialog appears late.
        assertOpened(shadowOf(app).getNextStartedActivity());
        MainLooper.advance(0);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
