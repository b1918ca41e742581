/*
 * Takes a JavascriptBridge and hands a new ResultPoster for it to the serialExecutor in
 * ExecutorHolder2.
 */
package app.ads.internal;

// A result dispatcher.
public final class ResultDispatcher implements Callback3 {
    @Override
    public final void accept(Object value) {
        // Any value that is not a JavascriptBridge throws ClassCastException here.
        JavascriptBridge javascriptBridge = (JavascriptBridge)value;
        ResultPoster resultPoster = new ResultPoster(this, javascriptBridge);
        java.util.concurrent.Executor serialExecutor = ExecutorHolder2.serialExecutor;
        serialExecutor.execute(resultPoster);
    }

    public ResultDispatcher(EngineHandle loader) {
    }
}
