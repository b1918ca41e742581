/*
 * Holds a legacy request, an executor and a copy of the request's parameters, and puts that copy
 * into each params request it creates.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

@Deprecated
public final class NetworkRequestConfig {

  public final Map<String, String> headers;
  public final LegacyAdRequest config;

  public final Executor executor;

  public NetworkRequestConfig(LegacyAdRequest config, Executor executor) {
    this.config = config;
    // A null config fails here, before config.params is read.
    Objects.requireNonNull(config);
    this.executor = executor;
    // This is a copy, so later changes to the request's params do not reach requests created here.
    this.headers = new HashMap<>(config.params);
  }

  public ParamsRequest createRequest() {
    ParamsRequest request = new ParamsRequest(this);
    request.params.putAll(this.headers);
    return request;
  }
}
