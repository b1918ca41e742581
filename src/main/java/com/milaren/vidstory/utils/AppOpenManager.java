/*
 * Loads an app-open ad and shows it when the app comes back to the foreground. The constructor
 * registers for per-activity callbacks, which keep currentActivity on the last started or resumed
 * activity, and for process lifecycle events, which reach onStart. onStart shows the held ad over
 * currentActivity unless an ad is already showing, none is held, or the top task's activity is the
 * splash screen; in each of those cases it calls loadAd instead. loadAd keeps the received ad in
 * appOpenAd, and the static isLoadingAd flag stops a second request from starting while one is
 * pending.
 */
package com.milaren.vidstory.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.milaren.vidstory.BaseApplication;
import com.milaren.vidstory.R;
import com.milaren.vidstory.mainclass.SplashActivityBaseClass;

import java.util.List;

import ads.AppOpenCallback;
import com.google.android.gms.common.internal.Preconditions;
import mediation.callback.MediationCallbacks;
import app.ads2.ResponseChunk;
import app.ads.internal.AdRequestBuilder;
import app.ads.internal.AdExtrasParcel;
import app.ads.internal.AdLoaderConfig;
import app.ads.internal.AdGlobals;
import app.ads.internal.AdManagerOptions;
import app.ads.internal.AppOpenLoadCallback;
import app.ads.internal.AdRequestState;
import app.ads.internal.AdRequestParcel;
import app.ads.internal.AppOpenLoader;
import app.ads.internal.ClockSource2;
import app.ads.internal.AdManager;
import ads.util.AdsUtil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Holds the loaded ad until it is shown; while it is non-null, loadAd returns without
     * requesting another.
     */
    public MediationCallbacks appOpenAd = null;
    public MediationCallbacks.MediationCallbacksBase loadCallback;
    public Activity currentActivity;
    public BaseApplication application;

    /**
     * Static, so shared by all instances; onStart does not show an ad while isShowingAd is true.
     */
    public static boolean isShowingAd = false;
    public static boolean isLoadingAd = false;

    public AppOpenManager(BaseApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observes the process-wide lifecycle, so ON_START fires when the app as a whole comes to
        // the foreground, not for each activity.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    /** Request an ad. */
    public void loadAd() {
        if (application == null)
            return;

        // Do not load ad if there is an unused ad.
        if (appOpenAd != null)
            return;

        // The preference key gates whether a request is made at all, but the unit ID actually sent
        // is read from the string resource below.
        String string = application.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("google_app_open_id", "");
        if (string.equals(""))
            return;

        if (isLoadingAd) {
            return;
        }

        // Set before the request so that a second loadAd during loading returns early;
        // onAdFailedToLoad clears it again.
        isLoadingAd = true;

        loadCallback =
                new MediationCallbacks.MediationCallbacksBase() {
                    @Override
                    public void onAdLoaded(MediationCallbacks appOpenAd) {
                        MediationCallbacks mediationAppOpenAd = (MediationCallbacks) appOpenAd;
                        // Once stored, later loadAd calls return early until appOpenAd is cleared.
                        AppOpenManager.this.appOpenAd = mediationAppOpenAd;
                        Log.e(LOG_TAG, "AppOpenAd onAdLoaded: ");
                    }

                    @Override
                    public void onAdFailedToLoad(ResponseChunk loadAdError) {
                        Log.e(LOG_TAG, "onAdFailedToLoad: "+loadAdError.message);
                        isLoadingAd = false;
                    }
                };
        AdRequestState adRequest = new AdRequestState();
        adRequest.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParcel adRequestParcel = new AdRequestParcel(adRequest);
        String adUnitId = application.getResources().getString(R.string.google_app_open_id);
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        ClockSource2 adapterCreator = new ClockSource2();
        AdRequestBuilder requestMapper = AdRequestBuilder.instance;
        try {
            AdExtrasParcel adSize = AdExtrasParcel.appOpen();
            AdLoaderConfig clientFactory = AdGlobals.instance.loaderConfig;
            // create may return null, in which case no request is sent.
            AdManager adManager = (AdManager) new AppOpenLoader(clientFactory, application, adSize, adUnitId, adapterCreator).create(application, false);
            // 1: portrait orientation
            AdManagerOptions orientation = new AdManagerOptions(1);
            if (adManager != null) {
                adManager.setOptions(orientation);
                adManager.setAppOpenAdLoadCallback(new AppOpenLoadCallback(loadCallback, adUnitId));
                adManager.loadAd(requestMapper.build(application, adRequestParcel));
            }
        } catch (RemoteException e) {
            // A RemoteException from creating or configuring the ad manager is only logged, and
            // loadAd returns normally.
            AdsUtil.logWarningWithLine("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.e(LOG_TAG, "onActivityCreated: ");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e(LOG_TAG, "onActivityStarted: ");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e(LOG_TAG, "onActivityResumed: ");
        // currentActivity is updated on both start and resume, so onStart attaches the ad to the
        // activity in front.
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e(LOG_TAG, "onActivityPaused: ");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e(LOG_TAG, "onActivityStopped: ");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.e(LOG_TAG, "onActivitySaveInstanceState: ");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e(LOG_TAG, "onActivityDestroyed: ");
        // Cleared when any activity is destroyed, whichever activity that is.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // on below line we are getting the activity manager from the context
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);

        // on below line we are getting the task info.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

        // on the below line we are getting the component name from the task info and matching it to the splash activity.
        ComponentName componentInfo = taskInfo.get(0).topActivity;

        // Keeps the ad off the splash screen; if any condition fails, a new ad is requested, and
        // loadAd skips it when one is already held or loading.
        if (!isShowingAd && appOpenAd != null  && componentInfo != null && !componentInfo.getClassName().equals(SplashActivityBaseClass.class.getName())) {
            Log.e(LOG_TAG, "showAdIfAvailable: ");
            // The callback is handed to the ad before it is attached to currentActivity.
            AppOpenCallback fullScreenContent = new AppOpenCallback(this);
            appOpenAd.startRequest(fullScreenContent);
            appOpenAd.attachToActivity(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();

        }
    }
}
