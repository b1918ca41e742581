package com.milaren.vidstory.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milaren.vidstory.mainclass.MycreationActivityBaseClass;
import com.milaren.vidstory.mainclass.PrivacypolicyActivityClas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.helper.AppHelper;

/** Opening a screen: the current one stays unless the intent says finish_screen. */
@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void launchKeepsTheCurrentScreen() {
        PrivacypolicyActivityClas current = Robolectric.buildActivity(PrivacypolicyActivityClas.class).setup().get();

        AppHelper.launchActivity(current, new Intent(current, MycreationActivityBaseClass.class));

        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(MycreationActivityBaseClass.class.getName(), started.getComponent().getClassName());
        assertFalse(current.isFinishing());
    }

    @Test
    public void launchWithFinishScreenClosesTheCurrentScreen() {
        PrivacypolicyActivityClas current = Robolectric.buildActivity(PrivacypolicyActivityClas.class).setup().get();

        AppHelper.launchActivity(current,
                new Intent(current, MycreationActivityBaseClass.class).putExtra("finish_screen", true));

        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(MycreationActivityBaseClass.class.getName(), started.getComponent().getClassName());
        assertTrue(current.isFinishing());
    }
}
