/*
 * A Runnable that, when a feature flag allows it, reports an init_finished event together with the
 * queued events. It then dispatches a follow-up task and marks the adapter manager initialized.
 */
package app.ads.internal;

import java.util.Map;

public final class InitFinishedTask implements Runnable {

    public final AdapterManager state;

    @Override
    public final void run() {
        AdapterManager state = this.state;
        InitState initState = state.initState;
        // Holding the lock makes the sent check and the sending one step, so the batch goes out
        // once until sent is cleared.
        synchronized (initState) {
            FlagConfig<Boolean> enabledFlag = AdConfig4.enabledFlag;
            AdGlobals2 instance = AdGlobals2.instance;
            if (instance.flags.get(enabledFlag).booleanValue()) {
                FlagConfig<Boolean> initFinishedFlag = AdConfig4.initFinishedFlag;
                if (!instance.flags.get(initFinishedFlag).booleanValue() && !initState.sent) {
                    Map<String, String> newParams = initState.newParams();
                    newParams.put("action", "init_finished");
                    initState.pending.add(newParams);
                    // Every queued entry is sent, with the new init_finished entry last; pending
                    // is not cleared here.
                    for (Map<String, String> params : initState.pending) {
                        initState.sink.send(params);
                    }
                    initState.sent = true;
                }
            }
        }
        // This runs whether or not the report was sent.
        state.dispatcher.execute(Task::run);
        state.initialized = true;
    }

    public InitFinishedTask(AdapterManager state) {
        this.state = state;
    }
}
