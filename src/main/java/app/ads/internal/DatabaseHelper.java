package app.ads.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline signals database that DatabaseTask opens: the stored signal protos
 * (offline_signal_contents.serialized_proto_data) and the request statistics
 * (offline_signal_statistics: failed_requests, total_requests, last_successful_request_time), the
 * tables AdsHelpers and OfflineSignalStore read and update.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "OfflineUpload.db";

    public DatabaseHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which drops both tables along with every
        // stored signal and statistic.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_signal_contents (serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY KEY, value INTEGER)");
        // The statistic rows exist from the start: OfflineSignalStore only updates them.
        for (String name : new String[] {"failed_requests", "total_requests", "last_successful_request_time"}) {
            ContentValues row = new ContentValues();
            row.put("statistic_name", name);
            row.put("value", 0L);
            db.insert("offline_signal_statistics", null, row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: an upgrade discards all data, and onCreate then reseeds the three
        // statistics at 0.
        db.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
        db.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(db);
    }
}
