/*
 * Opens the helper's writable database on the custom executor and passes the outcome to a
 * converter once the open completes.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask {

    public final CustomExecutorService executor;

    public final DatabaseHelper helper;

    public DatabaseTask(DatabaseHelper helper, CustomExecutorService service) {
        this.helper = helper;
        this.executor = service;
    }

    public final void useWritableDatabase(Converter<SQLiteDatabase, Void> converter) {
        CustomExecutorService executor = this.executor;
        DatabaseHelper helper = this.helper;
        // getWritableDatabase runs as a submitted task, so the calling thread does not perform the
        // open.
        ListenableFuture<SQLiteDatabase> future = executor.submit(() -> helper.getWritableDatabase());

        ResultWrapper wrapper = new ResultWrapper(converter);

        // The listener runs on the same executor once the future completes, so the converter is
        // reached off the caller's thread.
        future.addListener(new ListenerAdapter2(future, wrapper), this.executor);
    }
}
