package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener: told the value at a location, or why it can't be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
