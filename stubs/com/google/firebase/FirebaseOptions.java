package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for Firebase's FirebaseOptions (firebase-common): the database URL and project id of the app, read from string resources. */
public final class FirebaseOptions {
    /** The database URL (string resource firebase_database_url), or null. */
    public final String databaseUrl;
    /** The project id (string resource project_id), or null. */
    public final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    /** Reads the options from the app's string resources; null when google_app_id is missing. */
    public static FirebaseOptions fromResource(Context context) {
        if (string(context, "google_app_id") == null) {
            return null;
        }
        // Only two values are kept, unlike Firebase's options, which also hold the app id and API
        // key.
        return new FirebaseOptions(string(context, "firebase_database_url"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        String value = resources.getString(id);
        return value.isEmpty() ? null : value;
    }
}
