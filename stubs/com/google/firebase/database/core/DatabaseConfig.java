package com.google.firebase.database.core;

/** Stand-in for Firebase Realtime Database's DatabaseConfig: a database's settings (none are set in this app). */
public final class DatabaseConfig {
}
