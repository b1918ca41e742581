/*
 * Builds an asynchronous pipeline that turns two request strings into a ConfigHolder, and provides
 * helpers that patch or read JSON rendering payloads. renderAd chains three steps on the stored
 * executor: RenderAdTask, a JavaScript normalize call, then a JsonConverter bound to this
 * renderer. The constructor sets every field once, and the steps only read them.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class AdRenderer {
    public final BaseComponent requestFactory;
    public final Context context;
    public final SdkVersionInfo settings;
    public final ParserConfig scheduler;
    public final Executor executor;
    public final String defaultAdType;
    public final ResponseParser responseParser;
    public final TimeSourceSet timeSource;

    public AdRenderer(BaseComponent requestFactory, Context context, SdkVersionInfo sdkVersionInfo, ParserConfig parserConfig, Executor executor, String str, ResponseParser responseParser, TimeSourceSet timeSource) {
        this.requestFactory = requestFactory;
        this.context = context;
        this.settings = sdkVersionInfo;
        this.scheduler = parserConfig;
        this.executor = executor;
        this.defaultAdType = str;
        this.responseParser = responseParser;
        this.timeSource = timeSource;
    }

    public final ListenableFuture<ConfigHolder> renderAd(String str, String str2) {
        ListenableFuture<String> immediateFuture = AdsHelpers.immediateFuture("");
        Parser parser = ServiceLocator.instance.parser;
        Context context = this.context;
        ParsedResult parse = parser.parse(context, this.settings);
        JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.instance;
        // The call is keyed by parse.key and uses the same JSON serializer for its argument and
        // its result.
        JsFunctionCall normalizer = new JsFunctionCall<>(parse.key, "google.afma.response.normalize", jsonObjectSerializer, jsonObjectSerializer);
        // Each stage runs on this.executor once the previous one completes. The empty-string seed
        // goes to RenderAdTask with both arguments, its output goes to the normalize call, and
        // that result goes to JsonConverter.
        ListenableFuture transform = AdsHelpers.transform(AdsHelpers.transform(AdsHelpers.transform(immediateFuture, new RenderAdTask(this, str, str2), this.executor), normalizer::normalize, this.executor), new JsonConverter(this), this.executor);
        FlagConfig<Boolean> flagConfig = AdConfig4.RESPONSE_LISTENER_ENABLED;
        // The success listener is attached only when this flag is on, and it runs on the main
        // executor. The same future is returned either way.
        Boolean isFlagSet = AdGlobals2.scheduler.settings.isFlagSet(flagConfig);
        if (isFlagSet.booleanValue()) {
            SuccessListener listener = new SuccessListener(this);
            CustomExecutorService customExecutorService = ExecutorHolder2.mainExecutor;
            ListenerAdapter2 adapter = new ListenerAdapter2(transform, listener);
            transform.addListener(adapter, customExecutorService);
        }
        return transform;
    }

    public final String updateAdTypes(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray jSONArray = jSONObject.getJSONArray("ad_types");
            // A missing key, a value that is not an array, or an empty array throws and lands in
            // the catch. Example: with defaultAdType "banner", {"ad_types":["unknown","video"]}
            // becomes {"ad_types":["banner"]}.
            if (jSONArray != null && "unknown".equals(jSONArray.getString(0))) {
                jSONObject.put("ad_types", new JSONArray().put(this.defaultAdType));
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            AdsUtil.logWarning(new StringBuilder(45 + String.valueOf(e).length()).append("Failed to update the ad types for rendering. ").append(e).toString());
            // After the warning, the input is returned unchanged.
            return str;
        }
    }

    /**
     * Returns the request_id value. An empty string comes back when the key is absent or the text
     * does not parse as a JSON object.
     */
    public static final String extractRequestId(String str) {
        try {
            return new JSONObject(str).optString("request_id", "");
        } catch (JSONException e) {
            return "";
        }
    }
}
