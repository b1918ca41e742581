package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/** Stand-in for Firebase Realtime Database's ValueEventRegistration: a value listener added at a location. */
public class ValueEventRegistration extends EventRegistration {
    /** The repo it is added to. */
    public final Repo repo;
    /** The listener. */
    public final ValueEventListener eventListener;
    /** The location and query. */
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = listener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public void fireDataChange(DataSnapshot snapshot) {
        eventListener.onDataChange(snapshot);
    }

    @Override
    public void fireCancel(DatabaseError error) {
        eventListener.onCancelled(error);
    }
}
