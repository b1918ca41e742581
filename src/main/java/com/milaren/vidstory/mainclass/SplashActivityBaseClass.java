/*
 * Shows a full-screen splash and opens the next screen after a 3-second delay. On a run where the
 * stored "baseUrl" preference is empty or missing, it first finds the Firebase Realtime Database
 * for the default app and attaches a value listener on the database root. That listener copies
 * every top-level child into preferences as a string, then schedules the same delayed navigation.
 * A cancelled read is logged and still leads to the delayed navigation, so the splash moves on
 * either way. When baseUrl is already stored, the database is not contacted at all.
 */
package com.milaren.vidstory.mainclass;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import ui.SaveDialogActivity;
import app.text.StringUtils;
import app.video.ui.SplashNavigateTask;
import com.milaren.vidstory.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.AddEventRegistration;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.QuerySpec;

public class SplashActivityBaseClass extends SaveDialogActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen window flag is set before super.onCreate and setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A missing key returns the "" default, so both a missing and an empty baseUrl lead to
        // fetching settings.
        if (prefs.getString2("baseUrl", "").equals("")) {
            // Resolve the Firebase database URL of the default app
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            String databaseUrl = firebaseApp.options.databaseUrl;
            if (databaseUrl == null) {
                firebaseApp.checkNotDeleted();
                if (firebaseApp.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.checkNotDeleted();
                databaseUrl = StringUtils.appendThenGet2(builder, firebaseApp.options.projectId, "-default-rtdb.firebaseio.com");
            }
            FirebaseDatabase database;
            synchronized (FirebaseDatabase.class) {
                // The URL checks and the component lookup run under the FirebaseDatabase class
                // lock.
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.checkNotDeleted();
                FirebaseDatabaseComponent databaseComponent = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
                ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString());
                }
                // The database component returns the instance for the parsed repo info.
                database = databaseComponent.get(parsedUrl.repoInfo);
            }
            synchronized (database) {
                // The repo is created lazily, only once per database instance, under the
                // instance's own lock.
                if (database.repo == null) {
                    Objects.requireNonNull(database.repoInfo);
                    database.repo = RepoManager.createRepo(database.config, database.repoInfo, database);
                }
            }
            // Listen on the root reference of the database
            Repo repo;
            Path rootPath;
            // Path.EMPTY_PATH makes this a reference to the database root, so the listener
            // receives the whole tree.
            Query reference = new DatabaseReference(repo = database.repo, rootPath = Path.EMPTY_PATH);
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The settings of the database root (baseUrl, password, ad ids) are kept in
                    // the "sp" preferences; then the main screen opens as on later runs.
                    for (DataSnapshot setting : snapshot.getChildren()) {
                        // Values are stored through String.valueOf, so a nested child is stored as
                        // its map's string form and a null value as "null".
                        prefs.putString(setting.getKey(), String.valueOf(setting.getValue()));
                    }
                    // Navigation waits 3000 ms, the same delay as the path taken when settings are
                    // already stored.
                    new Handler().postDelayed(new SplashNavigateTask(SplashActivityBaseClass.this), 3000);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.e("SplashActivity", "onCancelled: " + error.getMessage());
                    new Handler().postDelayed(new SplashNavigateTask(SplashActivityBaseClass.this), 3000);
                }
            };
            // Builds the value registration for the root query, using the reference's query
            // params.
            ValueEventRegistration registration = new ValueEventRegistration(repo, listener, new QuerySpec(rootPath, reference.params));
            ZombieEventManager eventManager = ZombieEventManager.defaultInstance;
            // Under the lock on the global registration map, the registration is added to its own
            // list, creating the list on first use.
            synchronized (eventManager.globalEventRegistrations) {
                List<EventRegistration> registrations = eventManager.globalEventRegistrations.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.globalEventRegistrations.put(registration, registrations);
                }
                registrations.add(registration);
                // A non-default query is also indexed under the default query at the same path.
                if (!registration.spec.isDefault()) {
                    QuerySpec defaultQuery = QuerySpec.defaultQueryAtPath(registration.spec.path);
                    ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultQuery);
                    List<EventRegistration> defaultRegistrations = eventManager.globalEventRegistrations.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                // The registration is marked as user-initiated. The checks then assert that it is
                // not zombied and has no listener yet, before the event manager becomes its
                // listener.
                registration.isUserInitiated = true;
                Utilities.hardAssert(!registration.isZombied(), "");
                Utilities.hardAssert(registration.listener == null, "");
                registration.listener = eventManager;
            }
            // The registration is actually added by a task scheduled on the repo, not at this
            // call.
            reference.repo.scheduleNow(new AddEventRegistration(reference, registration));
        } else {
            // Settings are already stored, so the splash only waits the 3 seconds.
            Handler handler = new Handler();
            handler.postDelayed(new SplashNavigateTask(this), 3000);
        }
    }

}
