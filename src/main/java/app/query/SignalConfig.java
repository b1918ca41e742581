package app.query;

import android.content.Context;
import android.view.View;

import app.ads.internal.SignalSource;

/** What SignalProvider collects signals from: the context, the ad's views, and the clicked view with its click data. */
public final class SignalConfig {
    /**
     * All four start null; a caller fills them before collecting signals.
     */
    public Context context;
    public SignalSource source;
    public View clickView;
    public Object clickData;
}
