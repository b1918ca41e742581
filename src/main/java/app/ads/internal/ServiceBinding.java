package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Holds the load listener and web view. Each call returns a new one-element set with the task
 * bound to the main executor.
 */
public class ServiceBinding {
    public final AdLoadListener loadListener;
    public final AdWebView webView;

    public Set<AdResult<ControllerListener>> controllerListeners(TimeoutTask task) {
        return Collections.singleton(new AdResult<ControllerListener>(task, ExecutorHolder2.mainExecutor));
    }

    public Set<AdResult<TaskCallback>> taskCallbacks(TimeoutTask task) {
        return Collections.singleton(new AdResult<TaskCallback>(task, ExecutorHolder2.mainExecutor));
    }

    public ServiceBinding(AdLoadListener listener, AdWebView webView) {
        this.loadListener = listener;
        this.webView = webView;
    }
}
