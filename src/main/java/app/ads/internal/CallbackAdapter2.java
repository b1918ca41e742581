/*
 * Adapts a success/failure callback: a success result goes to the result sink, while a failure
 * only signals completion on the error sink and drops the throwable.
 */
package app.ads.internal;

public final class CallbackAdapter2 implements Callback {
    public final Callback3 resultSink;
    public final ReadyCallback errorSink;

    public CallbackAdapter2(Callback3 resultSink, ReadyCallback errorSink) {
        this.resultSink = resultSink;
        this.errorSink = errorSink;
    }

    @Override
    public final void onSuccess(Object result) {
        resultSink.accept(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        errorSink.onCompleted();
    }
}
