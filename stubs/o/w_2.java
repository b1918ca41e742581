package o;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Call (obfuscated name {@code o.w_2}): one GET whose result is converted
 * to the response type and delivered through the callback executor (the main thread).
 */
public final class w_2<T> {
    public final f retrofit;
    public final y.a url;
    public final Type responseType;
    private boolean executed;

    public w_2(f retrofit, y.a url, Type responseType) {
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

    /** Runs the request here; a non-2xx status gives a response without body. */
    @SuppressWarnings("unchecked")
    public h<T> execute() throws IOException {
        y.m request = new y.m.q_2().else_(url).if__2();
        y.d0 raw = retrofit.callFactory.execute(request);
        if (!raw.else_()) {
            return new h<>(raw, null);
        }
        T body = (T) retrofit.converterFor(responseType).convert(responseType, raw.break_);
        return new h<>(raw, body);
    }
}
