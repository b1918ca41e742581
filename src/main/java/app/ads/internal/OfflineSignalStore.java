/*
 * Keeps collaborators for offline signals and takes player controls from ServiceLocator at
 * construction. recordLastSuccessTime scans persisted entries and writes the newest qualifying
 * sequence number into the statistics table.
 */
package app.ads.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import ads.signals.ServiceLocator;
import ads.dialog.PlayerControls;

public final class OfflineSignalStore {
    public final Context context;
    public final SdkVersionInfo config;
    public final SizeSource sender;
    public final DatabaseTask schedule;
    public final String tableName;
    public final ImpressionTracker signalLog;
    public final PlayerControls service;

    public OfflineSignalStore(Context context, SdkVersionInfo settingsStore, SizeSource okHttpRequestSender, DatabaseTask offlineSignalStoreScheduleManager, String str, ImpressionTracker offlineSignalsStore) {
        this.context = context;
        this.config = settingsStore;
        this.sender = okHttpRequestSender;
        this.schedule = offlineSignalStoreScheduleManager;
        this.tableName = str;
        this.signalLog = offlineSignalsStore;
        this.service = ServiceLocator.instance.getPlayerControls();
    }

    public static final void recordLastSuccessTime(SQLiteDatabase sQLiteDatabase, ArrayList<RenderSettings> arrayList) {
        int i;
        int size = arrayList.size();
        long j = 0;
        // Keeps the largest sequence number among entries with stride 2; entries (2, 100), (1,
        // 300), (2, 250) give 250.
        for (int i2 = 0; i2 < size; i2 = i) {
            RenderSettings offlineSignalStorePersistantEntry = arrayList.get(i2);
            i = i2 + 1;
            if (offlineSignalStorePersistantEntry.getStride() == 2 && offlineSignalStorePersistantEntry.getSequenceNumber() > j) {
                j = offlineSignalStorePersistantEntry.getSequenceNumber();
            }
        }
        // Zero means no qualifying entry, from an empty list or no positive stride-2 number, and
        // leaves the table untouched.
        if (j != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(j));
            // Updates only the row named last_successful_request_time; if no such row exists,
            // nothing is written.
            sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
    }
}
