package app.ads.internal;

import android.content.Context;

import ads.dialog.PlayerControls;

/**
 * What SignalBuilderProvider builds for one ad request: the context, the ad session, the request's
 * info, the database task and the SDK's stored settings it works from.
 */
public final class RequestSignalBuilder {
    public final Context context;
    /**
     * Typed as Object, so users must know the session's real class.
     */
    public final Object session;
    public final RequestInfo requestInfo;
    public final DatabaseTaskProvider databaseTask;
    /**
     * The stored settings arrive typed as PlayerControls; every field is fixed at construction.
     */
    public final PlayerControls storedSettings;

    public RequestSignalBuilder(Context context, Object session, RequestInfo requestInfo,
            DatabaseTaskProvider databaseTask, PlayerControls storedSettings) {
        this.context = context;
        this.session = session;
        this.requestInfo = requestInfo;
        this.databaseTask = databaseTask;
        this.storedSettings = storedSettings;
    }
}
