package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

import ads.util.AdsUtil;

/** Hands the opened database to DatabaseTask's converter; a failure to open it, or of the converter, is logged. */
public final class ResultWrapper implements Callback<SQLiteDatabase> {
    public final Converter<SQLiteDatabase, Void> converter;

    public ResultWrapper(Converter<SQLiteDatabase, Void> converter) {
        this.converter = converter;
    }

    @Override
    public final void onSuccess(SQLiteDatabase database) {
        // Converter exceptions are caught and logged, so they never reach whoever completes the
        // callback.
        try {
            this.converter.convert(database);
        } catch (Exception e) {
            AdsUtil.logError("Error executing function on offline signal database: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only the message is logged; a null message shows as "null" in the text.
        AdsUtil.logError("Failed to get offline signal database: " + t.getMessage());
    }
}
