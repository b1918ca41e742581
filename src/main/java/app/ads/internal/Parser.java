package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the SDK's JS engine: it hands out an engine session per context and SDK version and
 * runs the engine's functions on JSON. There is no script engine here, so a function returns the
 * JSON it was given (the response normalizer leaves a well-formed response as it is).
 */
public class Parser {
    public ParsedResult parse(Context context, SdkVersionInfo versionInfo) {
        // Each call makes a new session; none is cached or shared.
        return new ParsedResult(this, context, versionInfo);
    }

    /** The engine service for a context and SDK version; with no script engine here it has no loader (null). */
    public ServiceResult getService(Context context, SdkVersionInfo versionInfo) {
        // The loader is always null here, so users of the service must handle a null loader.
        return new ServiceResult(null);
    }

    public JSONObject call(String function, JSONObject input) {
        // Returns the same object, not a copy, so changing the result changes the caller's input.
        return input;
    }
}
