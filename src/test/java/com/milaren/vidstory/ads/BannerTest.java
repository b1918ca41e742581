/*
 * Opens the privacy policy screen after writing a banner unit id into the "sp" preferences, then
 * inspects the adLayout frame for what the load left there. The id must be stored before the
 * activity is built, because the screen reads it while it is being set up. The load's outcome
 * arrives through the main looper, so openScreenWithBanner advances the looper before returning
 * the slot.
 */
package com.milaren.vidstory.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milaren.vidstory.R;
import com.milaren.vidstory.mainclass.PrivacypolicyActivityClas;
import com.milaren.vidstory.testing.MainLooper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.AdView;
import standin.ads.StandInAdManager;

/**
 * The banner of a screen that sets one up (AppHelper.setupActivity, here the privacy policy
 * screen) against the stand-in ad service: shown in the screen's ad slot, which is hidden when the
 * banner fails to load.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // noFill is static on StandInAdManager, so leaving it set would make every later load in
        // the run fail.
        StandInAdManager.noFill = false;
    }

    /** What the splash stores from the database on the first run. */
    private void storeAdUnitId(String id) {
        // commit writes synchronously, so the id is already stored when the next activity is
        // built.
        app.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("google_banner_id", id).commit();
    }

    private FrameLayout openScreenWithBanner() {
        Activity screen = Robolectric.buildActivity(PrivacypolicyActivityClas.class).setup().get();
        // Lets the pending load deliver its banner or its failure before the slot is read.
        MainLooper.advance(0);
        return screen.findViewById(R.id.adLayout);
    }

    /** The text views drawn inside the view, depth first. */
    private static String text(View view) {
        // Collects text recursively, children in order: a group holding a TextView "a" and a
        // sub-group with a TextView "b" yields "ab", and a tree without text views yields "".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void aBannerShowsInTheScreensAdSlot() {
        storeAdUnitId("ca-app-pub-3940256099942544/6300978111");

        FrameLayout adLayout = openScreenWithBanner();

        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        // The drawn text must contain the google_banner_id string resource; the failure message
        // prints everything collected, so a mismatch shows what was actually drawn.
        assertTrue(text(adLayout), text(adLayout).contains(app.getString(R.string.google_banner_id)));
    }

    @Test
    public void aBannerThatFailsToLoadHidesTheSlot() {
        storeAdUnitId("ca-app-pub-3940256099942544/6300978111");
        StandInAdManager.noFill = true;

        FrameLayout adLayout = openScreenWithBanner();

        // A failed load hides the slot and leaves no text in it, so nothing from the banner stays
        // visible.
        assertEquals(View.GONE, adLayout.getVisibility());
        assertEquals("", text(adLayout));
    }

    @Test
    public void withoutAStoredAdUnitIdTheSlotStaysEmpty() {
        storeAdUnitId("");

        FrameLayout adLayout = openScreenWithBanner();

        assertEquals(0, adLayout.getChildCount());
    }
}
