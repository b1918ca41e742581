package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseException: a misuse or misconfiguration of the database. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
