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

import r.o.r.p.DataSnapshot;
import r.o.r.p.DatabaseError;
import r.o.r.p.h;
import r.o.r.p.i_2;
import r.o.r.p.k;
import r.o.r.p.r_2;
import r.o.r.p.s.j;
import r.o.r.p.s.l;
import r.o.r.p.s.o_2;
import r.o.r.p.s.q0;
import r.o.r.p.s.u0;
import r.o.r.p.s.v;
import r.o.r.p.s.x0.p;
import r.o.r.p.s.x0.y_2;
import r.o.r.p.u_2;
import r.o.r.t_2;

public class SplashActivityBaseClass extends SaveDialogActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen is set before super.onCreate and setContentView, so the window takes it
        // before content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Navigation is scheduled only when a base URL is already stored. Otherwise the app
        // listens on the database root instead.
        if (prefs.getString2("baseUrl", "").equals("")) {
            // Resolve the Firebase database URL of the default app
            t_2 firebaseApp = t_2.if__2();
            firebaseApp.do__2();
            String databaseUrl = firebaseApp.for_.for_;
            if (databaseUrl == null) {
                firebaseApp.do__2();
                if (firebaseApp.for_.else_ == null) {
                    throw new r_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.do__2();
                databaseUrl = StringUtils.appendThenGet2(builder, firebaseApp.for_.else_, "-default-rtdb.firebaseio.com");
            }
            u_2 database;
            synchronized (u_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new r_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.do__2();
                i_2 databaseComponent = firebaseApp.new_.do__2(i_2.class);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
                y_2 parsedUrl = p.for_(databaseUrl);
                // The URL must point to the database root. Any path part is rejected.
                if (!parsedUrl.if__2.isEmpty()) {
                    throw new r_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.if__2.toString());
                }
                database = databaseComponent.do__2(parsedUrl.do__2);
            }
            synchronized (database) {
                // The repo is created lazily once per database instance, under its lock.
                if (database.for_ == null) {
                    Objects.requireNonNull(database.do__2);
                    database.for_ = v.do__2(database.if__2, database.do__2, database);
                }
            }
            // Listen on the root reference of the database
            j repo;
            l rootPath;
            k reference = new r.o.r.p.t_2(repo = database.for_, rootPath = l.else_);
            h listener = new h() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The settings of the database root (baseUrl, password, ad ids) are kept in
                    // the "sp" preferences; then the main screen opens as on later runs.
                    for (DataSnapshot setting : snapshot.getChildren()) {
                        prefs.putString(setting.getKey(), String.valueOf(setting.getValue()));
                    }
                    new Handler().postDelayed(new SplashNavigateTask(SplashActivityBaseClass.this), 3000);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.e("SplashActivity", "onCancelled: " + error.getMessage());
                    new Handler().postDelayed(new SplashNavigateTask(SplashActivityBaseClass.this), 3000);
                }
            };
            q0 registration = new q0(repo, listener, new r.o.r.p.s.y0.l(rootPath, reference.for_));
            u0 eventManager = u0.if__2;
            synchronized (eventManager.do__2) {
                List<o_2> registrations = eventManager.do__2.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.do__2.put(registration, registrations);
                }
                registrations.add(registration);
                // A listener on a non-default query is also filed under the default query for the
                // same location, so events at that location reach it.
                if (!registration.case_.if__2()) {
                    r.o.r.p.s.y0.l defaultQuery = r.o.r.p.s.y0.l.do__2(registration.case_.do__2);
                    q0 defaultRegistration = new q0(registration.new_, registration.try_, defaultQuery);
                    List<o_2> defaultRegistrations = eventManager.do__2.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.do__2.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.for_ = true;
                // The registration must not already be marked or bound to another event manager
                // before it is bound here.
                p.if__2(!registration.else_(), "");
                p.if__2(registration.if__2 == null, "");
                registration.if__2 = eventManager;
            }
            reference.do__2.class_(new r.o.r.p.l(reference, registration));
        } else {
            Handler handler = new Handler();
            // The 3000 ms delay keeps the splash screen visible for three seconds before
            // SplashNavigateTask runs.
            handler.postDelayed(new SplashNavigateTask(this), 3000);
        }
    }

}
