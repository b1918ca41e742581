package com.google.firebase.database.core.view;

/** Stand-in for Firebase Realtime Database's QueryParams: ordering and limits of a query (the app sets none). */
public final class QueryParams {
    /** No ordering, no limits. */
    public static final QueryParams DEFAULT = new QueryParams();

    public boolean isDefault() {
        // Always true in this stub; in Firebase, a query with ordering or limits gives false.
        return true;
    }
}
