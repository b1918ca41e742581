/*
 * When run, resets the state of the loader's adapter with an error built by AdsUtil.createError
 * from code 6 and two null arguments.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class RunnableTask implements Runnable {

    public final NativeAdLoader loader;

    public RunnableTask(NativeAdLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.loaderConfig.adapter.resetState(AdsUtil.createError(6, null, null));
    }
}
