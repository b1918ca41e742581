/*
 * Builds the privacy policy activity under Robolectric and checks that its web view loads the page
 * bundled in the app's assets with JavaScript turned on, and that its back button finishes the
 * screen.
 */
package com.milaren.vidstory.mainclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.milaren.vidstory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy screen: the bundled page, and back. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void showsTheBundledPrivacyPolicy() {
        PrivacypolicyActivityClas policy = Robolectric.buildActivity(PrivacypolicyActivityClas.class).setup().get();

        WebView page = policy.findViewById(R.id.webview);
        // The WebView shadow records the last URL passed to loadUrl, so this checks which asset
        // was requested, not what was rendered.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backButtonClosesTheScreen() {
        PrivacypolicyActivityClas policy = Robolectric.buildActivity(PrivacypolicyActivityClas.class).setup().get();

        policy.findViewById(R.id.btnBack).performClick();

        assertTrue(policy.isFinishing());
    }
}
