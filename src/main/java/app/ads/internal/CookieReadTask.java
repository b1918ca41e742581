package app.ads.internal;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

/** Reads WebView cookies for CookieSupplier's signal; no file names the address whose cookies it reads, so it yields none. */
public final class CookieReadTask implements Callable {
    public final CookieManager cookieManager;

    public CookieReadTask(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public final Object call() {
        // Always null: the cookie manager is kept but never queried here.
        return null;
    }
}
