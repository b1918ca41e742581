package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

/** Stand-in for the Runnable (anonymous in the library) that Firebase Realtime Database's Query schedules on its repo to add a listener's registration. */
public class AddEventRegistration implements Runnable {
    public final Query query;
    public final EventRegistration registration;

    public AddEventRegistration(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
