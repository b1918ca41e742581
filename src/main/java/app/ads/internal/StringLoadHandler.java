/*
 * After a successful load, starts a StoreTask with the web view's context, its base versionName
 * and the loaded string. Failures are ignored.
 */
package app.ads.internal;

import ads.dialog.StoreTask;

public final class StringLoadHandler implements Callback {
    public final AdWebView webView;

    public StringLoadHandler(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to String, so a success value of any other non-null type throws
        // ClassCastException.
        new StoreTask(this.webView.getContext(), this.webView.getBase().versionName, (String) obj).getFuture();
    }
}
