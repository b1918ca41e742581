/*
 * Collects string parameters in a concurrent map, and send hands this object to a ParamsSendTask
 * on the dispatcher's executor.
 */
package app.ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Thread-safe request parameter builder. */
public final class ParamsRequest {
    public final NetworkRequestConfig dispatcher;
    public final Map<String, String> params;

    public ParamsRequest(NetworkRequestConfig dispatcher) {
        this.dispatcher = dispatcher;
        this.params = new ConcurrentHashMap<>();
    }

    public final ParamsRequest addParam(ParseErrorHandler source) {
        // ConcurrentHashMap rejects nulls, so a null source value throws NullPointerException. A
        // repeated call replaces the earlier value, and the method returns this for chaining.
        this.params.put("gqi", source.value);
        return this;
    }

    public final void send() {
        this.dispatcher.executor.execute(new ParamsSendTask(this));
    }
}
