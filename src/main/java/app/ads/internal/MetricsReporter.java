package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Reports an ad web view's metrics.
 */
public interface MetricsReporter {
    /** Runs one statement of the reporter's store on its database. */
    static void executeStatement(SQLiteDatabase database, String statement) {
        // For statements that return no rows; a bad statement throws SQLException from execSQL.
        database.execSQL(statement);
    }

    /** Runs a task on the store's thread. */
    void post(Runnable task);

    /** Keeps a ping in the store until it can be sent. */
    void storePing(SignalTask ping);

    /** Drops the link that was kept for the offline notification (no notification will post it). */
    void discardUrl(String url);
}
