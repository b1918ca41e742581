/*
 * Starts the application under Robolectric and checks what start-up leaves behind: the static
 * BaseApplication.instance, the default FirebaseApp's options compared with string resources, and
 * a completion log from the ads SDK.
 */
package com.milaren.vidstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The application's start: the default Firebase app from the resources, and the ads SDK's initialisation. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitialisesFirebaseFromTheResourcesAndTheAdsSdk() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.instance);

        com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
        assertEquals(BaseApplication.instance.getString(R.string.firebase_database_url), firebaseApp.options.databaseUrl);
        assertEquals(BaseApplication.instance.getString(R.string.project_id), firebaseApp.options.projectId);

        // The ads SDK's completion callback runs on the main looper, so the log entry exists only
        // once the looper has run its queued work; get(0) requires it to be the first entry under
        // that tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onInitializationComplete: google sdk", ShadowLog.getLogsForTag("BaseApplication").get(0).msg);
    }
}
