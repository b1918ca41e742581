package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

/** Stand-in for Firebase Realtime Database's ZombieEventManager: the registrations of the process, by registration. */
public class ZombieEventManager {
    /** The one event manager. */
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();

    /** Each registration with the registrations filed under it; callers lock it. */
    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
