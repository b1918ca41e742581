package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Module of a rendered ad's component: the presenter that shows the ad and the web view it renders in.
 */
public final class ServiceBinding {
    public final AdLoadListener instance;
    public final AdWebView webView;

    public Set<AdResult<ControllerListener>> controllerListeners(TimeoutTask task) {
        return Collections.singleton(new AdResult<ControllerListener>(task, ExecutorHolder2.mainExecutor));
    }

    public Set<AdResult<TaskCallback>> taskCallbacks(TimeoutTask task) {
        return Collections.singleton(new AdResult<TaskCallback>(task, ExecutorHolder2.mainExecutor));
    }

    public ServiceBinding(AdLoadListener instance, AdWebView webView) {
        this.instance = instance;
        this.webView = webView;
    }
}
