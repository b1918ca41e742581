package com.milaren.vidstory.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;

import com.milaren.vidstory.mainclass.MainActivityBaseClass;
import com.milaren.vidstory.mainclass.SplashActivityBaseClass;
import com.milaren.vidstory.testing.MainLooper;
import com.milaren.vidstory.utils.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import mediation.callback.MediationCallbacks;
import standin.ads.StandInAdDialog;
import standin.ads.StandInAdManager;
import androidx.lifecycle.ProcessLifecycleInitializer;

/**
 * The app-open ad against the stand-in ad service: loaded at the home screen once the splash has
 * stored an ad unit id, shown when the app comes back to the foreground, loaded again after it is
 * dismissed; and the branches it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The platform creates the manifest's providers with the app; Robolectric leaves that to
        // the test. This one starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleInitializer.class);
        // The manager's flags are static: a fresh process starts with both clear.
        AppOpenManager.isLoadingAd = false;
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void tearDown() {
        // noFill is static. Without this reset, one test's failed loads would carry over into the
        // next test's loads.
        StandInAdManager.noFill = false;
        // The process lifecycle is static: the next test's process starts with a fresh one.
        androidx.lifecycle.ProcessLifecycleOwner.sInstance.mRegistry = new androidx.lifecycle.Lifecycle(androidx.lifecycle.ProcessLifecycleOwner.sInstance);
    }

    /** What the splash stores from the database on the first run. */
    private void storeAdUnitId(String id) {
        // commit() writes synchronously, so the id is stored before the home screen is built.
        app.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("google_app_open_id", id).commit();
    }

    /** The task's top activity as ActivityManager reports it (Robolectric reports no task by itself). */
    private void topActivity(Class<?> activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, activity);
        // AppOpenManager goes by this reported top activity. notShownOverTheSplash changes it to
        // the splash and expects no dialog.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private ActivityController<MainActivityBaseClass> openHome() {
        // The task is set before the activity is built, so it already names the home screen when
        // its lifecycle starts.
        topActivity(MainActivityBaseClass.class);
        return Robolectric.buildActivity(MainActivityBaseClass.class).setup();
    }

    /** The user leaves the app (home button) and, after a while, comes back to it. */
    private void leaveAndComeBack(ActivityController<MainActivityBaseClass> home) {
        home.pause().stop();
        // Being away for 1000 ms outlasts the process lifecycle's 700 ms delay before it counts
        // the app as stopped. Without that wait, the return would not be a return to the
        // foreground.
        MainLooper.advance(1000);
        home.start().resume();
        // Runs what the resume posted, such as showing the ad, before the test checks the dialog.
        MainLooper.advance(0);
    }

    @Test
    public void loadsAtHomeShowsOnReturnAndReloadsAfterDismissal() {
        storeAdUnitId("ca-app-pub-3940256099942544/9257395921");
        ActivityController<MainActivityBaseClass> home = openHome();
        AppOpenManager manager = home.get().appOpenManager;

        // The load finishes through posted work. Until the looper runs it, appOpenAd is still
        // null.
        MainLooper.advance(0);
        // The first ad is kept so the reload after the dismissal can be told apart from it.
        MediationCallbacks loaded = manager.appOpenAd;
        assertNotNull("the ad loads at the home screen", loaded);
        assertNull("nothing is shown while the app stays in front", ShadowDialog.getLatestDialog());

        leaveAndComeBack(home);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof StandInAdDialog);
        assertTrue(shown.isShowing());
        assertTrue(AppOpenManager.isShowingAd);
        assertTrue(((StandInAdDialog) shown).text.getText().toString().contains("ca-app-pub-3940256099942544/9257395921"));

        shown.dismiss();
        MainLooper.advance(0);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull("a new ad is loaded after the dismissal", manager.appOpenAd);
        // A different object shows a fresh load, not the first ad held on to.
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void withoutAStoredAdUnitIdNothingLoads() {
        // An empty id counts as none stored: no ad loads and none is shown.
        storeAdUnitId("");
        ActivityController<MainActivityBaseClass> home = openHome();

        MainLooper.advance(0);
        assertNull(home.get().appOpenManager.appOpenAd);
        leaveAndComeBack(home);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedLoadIsRetriedWhenTheAppComesBack() {
        storeAdUnitId("ca-app-pub-3940256099942544/9257395921");
        StandInAdManager.noFill = true;
        ActivityController<MainActivityBaseClass> home = openHome();
        MainLooper.advance(0);
        assertNull(home.get().appOpenManager.appOpenAd);
        // A failed load leaves neither an ad nor a set loading flag behind.
        assertFalse(AppOpenManager.isLoadingAd);

        // Loads succeed again from here on, so the load started by the return below can complete.
        StandInAdManager.noFill = false;
        leaveAndComeBack(home);
        // The return finds no ad, so it loads one instead of showing anything.
        assertNull("no ad was there to show", ShadowDialog.getLatestDialog());
        assertNotNull("the return started a new load", home.get().appOpenManager.appOpenAd);
    }

    @Test
    public void notShownOverTheSplash() {
        storeAdUnitId("ca-app-pub-3940256099942544/9257395921");
        ActivityController<MainActivityBaseClass> home = openHome();
        MainLooper.advance(0);
        assertNotNull(home.get().appOpenManager.appOpenAd);

        // Only what ActivityManager reports changes. The home activity still goes through the same
        // pause and resume.
        topActivity(SplashActivityBaseClass.class);
        leaveAndComeBack(home);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
