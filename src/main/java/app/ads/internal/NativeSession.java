package app.ads.internal;

import org.json.JSONObject;

/**
 * A native ad's session: request id, SDK version, ad format, session data and whether it is a native session.
 */
public final class NativeSession {
    public final String sessionId;
    public final SdkVersionInfo versionInfo;
    public final String format;
    public final JSONObject data;
    public final boolean isNative;

    /**
     * Keeps the caller's JSONObject itself rather than a copy, so later changes the caller makes
     * to it show through here.
     */
    public NativeSession(String sessionId, SdkVersionInfo versionInfo, String format, JSONObject data, boolean isNative) {
        this.sessionId = sessionId;
        this.versionInfo = versionInfo;
        this.format = format;
        this.data = data;
        this.isNative = isNative;
    }
}
