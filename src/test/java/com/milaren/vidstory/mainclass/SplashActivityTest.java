/*
 * Builds the splash activity against the database rule and checks a first run, a later run and an
 * unreachable database. On a first run, when the sp preferences hold no baseUrl, the fields of the
 * served root are written to preferences under the same names. The home screen starts only after a
 * delay: nothing has started 2900 ms on, and a start follows within 200 ms more. A stored baseUrl
 * skips the database read entirely. A read error is logged under the SplashActivity tag, and the
 * main screen still opens.
 */
package com.milaren.vidstory.mainclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.milaren.vidstory.testing.DatabaseStandIn;
import com.milaren.vidstory.testing.MainLooper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.server.DatabaseServer;

/** The splash: settings from the database on the first run, then the home screen after the delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The root the database serves; each field name is also the preference key the first run
     * writes it under.
     */
    private static final String ROOT = "{\"baseUrl\":\"http://127.0.0.1:8080/\",\"password\":\"pw123\","
            + "\"google_app_open_id\":\"ca-app-pub-3940256099942544/9257395921\"}";

    /**
     * As a JUnit rule, database is prepared before each test and cleaned up after it.
     */
    @Rule
    public final DatabaseStandIn database = new DatabaseStandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences sp() {
        // This is the same preferences file the splash writes. Robolectric gives each test fresh
        // storage, so a test starts with no baseUrl unless it stores one.
        return app.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunStoresTheSettingsAndOpensTheHomeScreen() throws Exception {
        DatabaseServer server = database.serve(ROOT);

        SplashActivityBaseClass splash = Robolectric.buildActivity(SplashActivityBaseClass.class).setup().get();
        // Waits until the settings are written, since the read finishes asynchronously.
        MainLooper.idleUntil("the settings", () -> sp().contains("baseUrl"));

        // Exactly one read of the served root.
        assertEquals(1, server.reads());
        assertEquals("http://127.0.0.1:8080/", sp().getString("baseUrl", null));
        assertEquals("pw123", sp().getString("password", null));
        assertEquals("ca-app-pub-3940256099942544/9257395921", sp().getString("google_app_open_id", null));
        MainLooper.advance(2900);
        assertNull(shadowOf(app).getNextStartedActivity());

        MainLooper.advance(200);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityBaseClass.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunOpensTheHomeScreenAfterTheDelayWithoutTheDatabase() throws Exception {
        DatabaseServer server = database.serve(ROOT);
        // commit writes synchronously, so the value is stored before the splash is created and
        // checks for it.
        sp().edit().putString("baseUrl", "http://127.0.0.1:8080/").commit();

        SplashActivityBaseClass splash = Robolectric.buildActivity(SplashActivityBaseClass.class).setup().get();
        MainLooper.advance(2900);
        assertNull(shadowOf(app).getNextStartedActivity());

        MainLooper.advance(200);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityBaseClass.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A stored baseUrl means the database is never read.
        assertEquals(0, server.reads());
    }

    @Test
    public void databaseErrorOpensTheMainScreenWithoutSettings() throws Exception {
        database.unreachable();

        SplashActivityBaseClass splash = Robolectric.buildActivity(SplashActivityBaseClass.class).setup().get();
        // Failure stores nothing, so the error is detected by a log line under the SplashActivity
        // tag.
        MainLooper.idleUntil("the database error", () -> !ShadowLog.getLogsForTag("SplashActivity").isEmpty());
        // 5000 ms is well past the 3100 ms by which the other tests see a start, so the home
        // screen must have been started.
        MainLooper.advance(5000);

        assertFalse(sp().contains("baseUrl"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityBaseClass.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
