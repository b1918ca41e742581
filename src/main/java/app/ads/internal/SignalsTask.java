package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

/** The signals task that SignalsFactory submits, with its HTTP client and context; no file names the signals it gathers, so it yields none. */
public final class SignalsTask implements Callable<Object> {
    public final HttpClient httpClient;
    public final Context context;

    public SignalsTask(HttpClient httpClient, Context context) {
        this.httpClient = httpClient;
        this.context = context;
    }

    @Override
    public final Object call() {
        // Always yields null, so whoever reads the result must accept null.
        return null;
    }
}
