/*
 * Converter that runs one stored SQL statement against the SQLiteDatabase it is given.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseAction implements Converter {

  public final String statement;

  public DatabaseAction(MetricsReporter reporter, String val) {
        this.statement = val;
    }

  @Override
  public final Object convert(Object e) {
      // The input must be a SQLiteDatabase, or the cast throws; the result is always null.
      MetricsReporter.executeStatement((SQLiteDatabase) e, statement);
    return null;
  }
}
