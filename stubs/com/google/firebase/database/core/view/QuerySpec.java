package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

/** Stand-in for Firebase Realtime Database's QuerySpec: a location with query parameters. */
public class QuerySpec {
    /** The location. */
    public final Path path;
    /** The query parameters. */
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    /** The plain query at a location. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT);
    }

    /** Whether the parameters are the plain ones. */
    public boolean isDefault() {
        return params.isDefault();
    }
}
