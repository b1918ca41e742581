package ads.dialog;

import app.ads.internal.ExecutorHolder2;

/** The queue of the SDK's image downloads (a native ad's images): each request runs on the default executor. */
public final class DialogManager {
    public static final DialogManager instance = new DialogManager();

    public final void enqueue(DialogRequest request) {
        // No dedupe or limit: every request becomes its own task on the executor.
        ExecutorHolder2.defaultExecutor.execute(request);
    }
}
