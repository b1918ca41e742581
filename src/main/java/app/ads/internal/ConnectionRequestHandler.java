/*
 * Starts a SignalRequestClient connection for a signal request and hands back the client's shared
 * future.
 */
package app.ads.internal;

public final class ConnectionRequestHandler implements RequestHandler {
    public final HandlerOwner handler;

    @Override
    public final ListenableFuture load(SignalRequest request) {
        SignalRequestClient client = handler.client;
        String key = request.requestId;
        // Holding the client's lock makes the state check and the start steps one atomic step, so
        // two concurrent loads cannot both connect.
        synchronized (client.lock) {
            int state = client.state;
            ListenableFuture result;
            // Any state other than 1 or 3 fails at once with error result 2.
            if (state != 1 && state != 3) {
                ConstantResult error = new ConstantResult(2);
                result = new ImmediateFailedFuture<>(error);
            } else if (client.started) {
                result = client.future;
            } else {
                client.state = 3;
                client.started = true;
                client.requestKey = key;
                client.connection.connect();
                SettableResult future = client.future;
                // The client's onFinished runs when the future completes, on the default executor.
                Runnable onDone = () -> client.onFinished();
                CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
                future.inner.addListener(onDone, executor);
                result = client.future;
            }
            return result;
        }
    }

    public ConnectionRequestHandler(HandlerOwner handler) {
        this.handler = handler;
    }
}
