package retrofit2;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Call: one GET whose result is converted
 * to the response type and delivered through the callback executor (the main thread).
 */
public final class Call<T> {
    public final Retrofit retrofit;
    public final okhttp3.HttpUrl url;
    public final Type responseType;
    private boolean executed;

    public Call(Retrofit retrofit, okhttp3.HttpUrl url, Type responseType) {
        this.retrofit = retrofit;
        this.url = url;
        this.responseType = responseType;
    }

    /** enqueue: runs the request on a background thread; the callback runs on the callback executor. */
    public void enqueue(Callback<T> callback) {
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
            Response<T> response;
            try {
                response = execute();
            } catch (Throwable t) {
                retrofit.callbackExecutor.execute(() -> callback.onFailure(this, t));
                return;
            }
            Response<T> result = response;
            retrofit.callbackExecutor.execute(() -> callback.onResponse(this, result));
        }, "OkHttp " + url);
        thread.setDaemon(true);
        thread.start();
    }

    /** Runs the request here through OkHttp; a non-2xx status gives a response without body. */
    @SuppressWarnings("unchecked")
    public Response<T> execute() throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        okhttp3.Response raw = retrofit.callFactory.newCall(request).execute();
        if (!raw.isSuccessful()) {
            raw.close();
            return new Response<>(raw, null);
        }
        T body = (T) retrofit.converterFor(responseType).convert(responseType, raw.body());
        return new Response<>(raw, body);
    }
}
