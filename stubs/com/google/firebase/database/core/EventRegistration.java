package com.google.firebase.database.core;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

/** Stand-in for Firebase Realtime Database's EventRegistration: a listener added at a location. */
public abstract class EventRegistration {
    /**
     * Nothing sets this here, so isZombied stays false; Firebase sets it when a listener is
     * removed.
     */
    private final AtomicBoolean zombied = new AtomicBoolean();
    /** The event manager the registration is filed with, null until filed. */
    public ZombieEventManager listener;
    /** Whether the app added it (not the library itself). */
    public boolean isUserInitiated;

    /** Whether the registration was removed. */
    public boolean isZombied() {
        return zombied.get();
    }

    /** The location and query it listens on. */
    public abstract QuerySpec getQuerySpec();

    /** Hands the value to the listener. */
    public abstract void fireDataChange(DataSnapshot snapshot);

    /** Tells the listener the value can't be read. */
    public abstract void fireCancel(DatabaseError error);
}
