package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;

/** Stand-in for Firebase Realtime Database's RepoManager: makes the repo of a database. */
public class RepoManager {
    public static Repo createRepo(DatabaseConfig config, RepoInfo repoInfo, FirebaseDatabase database) {
        // Gives a new repo on every call, unlike Firebase, which reuses one per location.
        return new Repo(repoInfo);
    }
}
