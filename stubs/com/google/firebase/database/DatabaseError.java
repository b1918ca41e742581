package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseError: why a location could not be read. */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
