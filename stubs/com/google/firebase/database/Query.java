package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

/** Stand-in for Firebase Realtime Database's Query: a location of a repo with its query parameters. */
public class Query {
    /** The repo the query reads from. */
    public final Repo repo;
    /** The location. */
    public final Path path;
    /** The query parameters (ordering and limits; none in this stand-in). */
    public final QueryParams params;

    Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
        this.params = QueryParams.DEFAULT;
    }
}
