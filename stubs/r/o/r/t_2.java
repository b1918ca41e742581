package r.o.r;

import android.content.Context;

import r.o.r.p.i_2;

/** Stand-in for Firebase's FirebaseApp (firebase-common) under the splash's name: the default app, its options read from the app's string resources. */
public class t_2 {
    private static final Object LOCK = new Object();
    private static t_2 defaultApp;

    /** The options the app was made with. */
    public final FirebaseOptions for_;
    /** The app's components (the database component among them). */
    public final ComponentRuntime new_;

    t_2(FirebaseOptions options) {
        this.for_ = options;
        this.new_ = new ComponentRuntime();
        new_.register(i_2.class, new i_2());
    }

    /**
     * Initialises the default app from the string resources google_app_id,
     * firebase_database_url and project_id. Returns the existing default app when there is one,
     * and null when the resources hold no google_app_id.
     */
    public static t_2 initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                FirebaseOptions options = FirebaseOptions.fromResource(context);
                if (options == null) {
                    return null;
                }
                defaultApp = new t_2(options);
            }
            return defaultApp;
        }
    }

    /** The default app; throws when nothing has initialised it. */
    public static t_2 if__2() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                        + " Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** Checks that the app is not deleted; nothing deletes an app in this stand-in. */
    public void do__2() {
    }
}
