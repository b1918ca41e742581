/*
 * Opens the privacy policy screen after storing a native unit id, then reads back the NativeAdView
 * placed in adLayout and the StandInNativeAd behind it, checking that each asset view was bound
 * from the ad's fields. AppHelper.currentNativeAd is static and holds the ad last put on screen;
 * it is cleared before and after each test, so the destroy checks see only ads loaded by the same
 * test. served() unwraps the view's ad through NativeAdMapper.mapper.
 */
package com.milaren.vidstory.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milaren.vidstory.R;
import com.milaren.vidstory.mainclass.PrivacypolicyActivityClas;
import com.milaren.vidstory.testing.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.NativeAdMapper;
import app.helper.AppHelper;
import standin.ads.StandInAdManager;
import standin.ads.StandInNativeAd;

/**
 * The native ad of a screen that sets one up (AppHelper.setupActivity, here the privacy policy
 * screen) against the stand-in ad service: its assets fill the screen's ad slot, a new one
 * destroys the one before, and a failed load leaves the slot empty.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Without this, an ad from an earlier test would be destroyed by this test's first load
        // and could be mistaken for this test's own.
        AppHelper.currentNativeAd = null;
    }

    @After
    public void tearDown() {
        StandInAdManager.noFill = false;
        AppHelper.currentNativeAd = null;
    }

    /** What the splash stores from the database on the first run. */
    private void storeAdUnitId(String id) {
        app.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("google_native_id", id).commit();
    }

    /**
     * Advancing the main looper lets the native load deliver its ad, or its failure, before the
     * slot is read.
     */
    private FrameLayout openScreenWithAdSlot() {
        Activity screen = Robolectric.buildActivity(PrivacypolicyActivityClas.class).setup().get();
        MainLooper.advance(0);
        return screen.findViewById(R.id.adLayout);
    }

    /** The ad the stand-in service served into the slot. */
    private static StandInNativeAd served(FrameLayout adLayout) {
        // Only used where an ad is expected: on an empty slot the cast yields null and the next
        // call throws, rather than returning null.
        NativeAdView adView = (NativeAdView) adLayout.getChildAt(0);
        return (StandInNativeAd) ((NativeAdMapper) adView.getNativeAd()).mapper;
    }

    private static String text(View view) {
        // Fails with ClassCastException if the asset view is not a TextView, which makes the type
        // of the bound view part of each check.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aNativeAdShowsItsAssetsInTheScreensAdSlot() {
        storeAdUnitId("ca-app-pub-3940256099942544/2247696110");

        FrameLayout adLayout = openScreenWithAdSlot();

        assertEquals(1, adLayout.getChildCount());
        NativeAdView adView = (NativeAdView) adLayout.getChildAt(0);
        StandInNativeAd ad = served(adLayout);
        assertEquals(ad.headline, text(adView.getHeadlineView()));
        // The body is only required to contain the google_native_id string resource, not to equal
        // it.
        assertTrue(text(adView.getBodyView()).contains(app.getString(R.string.google_native_id)));
        assertEquals(ad.callToAction, text(adView.getCallToActionView()));
        assertEquals(ad.advertiser, text(adView.getAdvertiserView()));
        assertSame(ad.icon.drawable, ((ImageView) adView.getIconView()).getDrawable());
        // The rating is a float, so it is compared within 0.01 rather than exactly.
        assertEquals(ad.starRating, ((RatingBar) adView.getStarRatingView()).getRating(), 0.01);
        // The media view's first child is expected to be the ImageView showing the ad's main image
        // drawable.
        assertSame(ad.image.drawable, ((ImageView) adView.getMediaView().getChildAt(0)).getDrawable());
        // The price view is expected to be INVISIBLE, not GONE, so it still takes its place in the
        // layout.
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        // The view's ad and the static current ad must be the same object, so the next load can
        // destroy exactly this one.
        assertSame(adView.getNativeAd(), AppHelper.currentNativeAd);
    }

    @Test
    public void aNewNativeAdDestroysThePreviousOne() {
        storeAdUnitId("ca-app-pub-3940256099942544/2247696110");
        // The first screen's ad becomes current; opening a second screen in the same test loads a
        // new ad that replaces it.
        StandInNativeAd first = served(openScreenWithAdSlot());

        StandInNativeAd second = served(openScreenWithAdSlot());

        // Replacing the current ad destroys the old one and leaves the new one alive.
        assertTrue(first.destroyed);
        assertFalse(second.destroyed);
        // The current ad now wraps the second served ad, so a later load would destroy that one
        // next.
        assertSame(second, ((NativeAdMapper) AppHelper.currentNativeAd).mapper);
    }

    @Test
    public void aNativeAdThatFailsToLoadLeavesTheSlotEmpty() {
        storeAdUnitId("ca-app-pub-3940256099942544/2247696110");
        StandInAdManager.noFill = true;

        FrameLayout adLayout = openScreenWithAdSlot();

        // A failed load adds no view and sets no current ad, so nothing is left over for a later
        // load to destroy.
        assertEquals(0, adLayout.getChildCount());
        assertNull(AppHelper.currentNativeAd);
    }

    @Test
    public void withoutAStoredAdUnitIdNoNativeAdLoads() {
        storeAdUnitId("");

        FrameLayout adLayout = openScreenWithAdSlot();

        assertEquals(0, adLayout.getChildCount());
        // With an empty id no load runs, so the slot stays empty and the current ad stays null as
        // cleared in setUp.
        assertNull(AppHelper.currentNativeAd);
    }
}
