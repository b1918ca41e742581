/*
 * Fetches the app instance id by asking the host to invoke its getAppInstanceId service, and casts
 * the reply to String.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final ServiceHost host;

    @Override()
    public final Object call() {
        return (String) host.invokeService("getAppInstanceId", null, ServiceCallbacks2::getSessionId);
    }

    public AppInstanceIdCallable(ServiceHost host) {
        this.host = host;
    }
}
