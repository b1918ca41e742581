/*
 * A catching future with an asynchronous fallback. When the input future fails with the given
 * exception type, the function turns the exception into another future, and this future then
 * follows that future's outcome.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.internal.Preconditions;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncTransformFuture2<V, X extends Throwable> extends AbstractCatchingFuture {

    public AsyncTransformFuture2(ListenableFuture<? extends V> future, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> function) {
        super(future, exceptionType, function);
    }

    @Override
    public final void setResult(Object o) {
        setFuture((ListenableFuture) o);
    }

    @Override
    public final Object doFallback(Object o, Throwable e) throws Exception {
        AsyncFunction function = (AsyncFunction) o;
        ListenableFuture result = function.apply(e);
        // A null return is rejected here, before it can reach setFuture.
        Preconditions.checkNotNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return result;
    }

}
