/*
 * Supplies a new result pairing a callback notifier for the module's web view with an executor.
 * Both the executor and the web view are fetched fresh on each get.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements AdProvider {

    public final ServiceBinding module;
    public final Lazy<Executor> executorProvider;

    public ExecutorBoundFactory(ServiceBinding module, Lazy<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ServiceBinding module = this.module;
        Executor executor = this.executorProvider.get();
        AdWebView webView = module.webView;
        return new AdResult<>(new CallbackNotifier(webView), executor);
    }
}
