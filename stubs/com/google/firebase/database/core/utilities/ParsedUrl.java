package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

/** Stand-in for Firebase Realtime Database's ParsedUrl: the database location and the path part of a URL. */
public class ParsedUrl {
    public final RepoInfo repoInfo;
    public final Path path;

    public ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
