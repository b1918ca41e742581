package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

/** Stand-in for Firebase Realtime Database's FirebaseDatabase: one database location with its lazily made repo. */
public class FirebaseDatabase {
    /** Where the database is. */
    public final RepoInfo repoInfo;
    /** Its settings. */
    public final DatabaseConfig config;
    /** Its repo, made on first use under this instance's lock. */
    public Repo repo;

    FirebaseDatabase(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
