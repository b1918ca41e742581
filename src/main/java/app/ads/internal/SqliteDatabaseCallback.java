/*
 * Converter whose output is always null; its only effect is posting a write task for the received
 * database to the metrics reporter.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/** Schedules a {@link DatabaseWriteTask} for the given database on the reporter's executor. */
public final class SqliteDatabaseCallback implements Converter {

  public final MetricsReporter store;
  public final FallbackClient listener;
  public final String tableName;

  public SqliteDatabaseCallback(
      MetricsReporter store, FallbackClient listener, String tableName) {
    this.store = store;
    this.listener = listener;
    this.tableName = tableName;
  }

  @Override
  public final Object convert(Object input) {
    store.post(
        new DatabaseWriteTask((SQLiteDatabase) input, tableName, listener));
    return null;
  }
}
