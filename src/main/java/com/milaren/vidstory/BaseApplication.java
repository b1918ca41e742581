/*
 * Stores itself in the static instance field, initializes Firebase with the application context,
 * then registers a Preconditions state listener that only logs when the state changes.
 */
package com.milaren.vidstory;

import android.app.Application;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import app.init.StateEvent;
import app.init.StateListener;
import lib.sdk.platform.internal.client.Preconditions;

public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until onCreate runs and is set before any other setup.
        instance = this;

        FirebaseApp.initializeApp(getApplicationContext());

        Preconditions.addStateListener(this, new StateListener() {
            @Override
            public void onStateChanged(StateEvent stateEvent) {
                Log.e("BaseApplication", "onInitializationComplete: google sdk");
            }
        });
    }
}
