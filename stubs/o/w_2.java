package o;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Call (obfuscated name {@code o.w_2}): one GET whose result is converted
 * to the response type and delivered through the callback executor (the main thread).
 */
public final class w_2<T> {
    public final f retrofit;
    public final okhttp3.HttpUrl url;
    public final Type responseType;
    private boolean executed;

    public w_2(f retrofit, okhttp3.HttpUrl url, Type responseType) {
        this.retrofit = retrofit;
        this.url = url;
        this.responseType = responseType;
    }

    /** enqueue: runs the request on a background thread; the callback runs on the callback executor. */
    public void super_(r_2<T> callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        Thread thread = new Thread(() -> {
            h<T> response;
            try {
                response = execute();
            } catch (Throwable t) {
                retrofit.callbackExecutor.execute(() -> callback.if__2(this, t));
                return;
            }
            h<T> result = response;
            retrofit.callbackExecutor.execute(() -> callback.do__2(this, result));
        }, "OkHttp " + url);
        thread.setDaemon(true);
        thread.start();
    }

    /** Runs the request here through OkHttp; a non-2xx status gives a response without body. */
    @SuppressWarnings("unchecked")
    public h<T> execute() throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        okhttp3.Response raw = retrofit.callFactory.newCall(request).execute();
        if (!raw.isSuccessful()) {
            raw.close();
            return new h<>(raw, null);
        }
        T body = (T) retrofit.converterFor(responseType).convert(responseType, raw.body());
        return new h<>(raw, body);
    }
}
