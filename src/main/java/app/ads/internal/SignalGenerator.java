package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/** Generates the SDK environment signal that the version constants writer puts under "gms_sdk_env". */
public final class SignalGenerator {
    public final Context context;
    /**
     * Null until assigned; the constructor only stores the context.
     */
    public JSONObject environment;

    public SignalGenerator(Context context) {
        this.context = context;
    }
}
