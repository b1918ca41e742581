package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.FirebaseDatabaseComponent;

/** Stand-in for Firebase's FirebaseApp (firebase-common): the default app, its options read from the app's string resources. */
public class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    /** The options the app was made with. */
    public final FirebaseOptions options;
    /** The app's components (the database component among them). */
    public final ComponentRuntime componentRuntime;

    FirebaseApp(FirebaseOptions options) {
        this.options = options;
        this.componentRuntime = new ComponentRuntime();
        // Only the database component is registered, unlike Firebase, which discovers components
        // from the manifest.
        componentRuntime.register(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    /**
     * Initialises the default app from the string resources google_app_id,
     * firebase_database_url and project_id. Returns the existing default app when there is one,
     * and null when the resources hold no google_app_id.
     */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                FirebaseOptions options = FirebaseOptions.fromResource(context);
                if (options == null) {
                    return null;
                }
                defaultApp = new FirebaseApp(options);
            }
            return defaultApp;
        }
    }

    /** The default app; throws when nothing has initialised it. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                        + " Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** Checks that the app is not deleted; nothing deletes an app in this stand-in. */
    public void checkNotDeleted() {
    }
}
