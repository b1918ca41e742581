package app.ads.internal;

import ads.util.AdsUtil;

/** Reports one encoded set of parameters (a reporting ping); here the report goes to the SDK's debug log. */
public final class EncodedParamsTask implements Runnable {
    public final ExecutorHolder runner;
    public final String encoded;

    public EncodedParamsTask(ExecutorHolder runner, String encoded) {
        this.runner = runner;
        this.encoded = encoded;
    }

    @Override
    public final void run() {
        // Logs the encoded string as is, on whatever thread runs this task.
        AdsUtil.logDebug("Report: " + encoded);
    }
}
