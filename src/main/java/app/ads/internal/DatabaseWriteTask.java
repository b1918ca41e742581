package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work on one table of the offline ping database, run on the metrics reporter's thread with the
 * client that pings (SqliteDatabaseCallback posts it); what it writes is not shown by its users.
 */
public final class DatabaseWriteTask implements Runnable {
    /**
     * The database is passed in already open; this class neither opens nor closes it.
     */
    public final SQLiteDatabase database;
    public final String tableName;
    public final FallbackClient client;

    public DatabaseWriteTask(SQLiteDatabase database, String tableName, FallbackClient client) {
        this.database = database;
        this.tableName = tableName;
        this.client = client;
    }

    @Override
    public final void run() {
    }
}
