package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Reports an ad web view's metrics.
 */
public interface MetricsReporter {
    /** Runs one statement of the reporter's store on its database. */
    static void executeStatement(SQLiteDatabase database, String statement) {
        database.execSQL(statement);
    }
}
