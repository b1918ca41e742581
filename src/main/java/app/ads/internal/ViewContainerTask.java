package app.ads.internal;

import android.view.ViewGroup;

import java.util.concurrent.Callable;

/**
 * Finds whether the ad's view container is hardware accelerated (unknown when there is no container).
 */
public final class ViewContainerTask implements Callable<ViewContainerInfo> {
    public final ViewContainerProvider provider;

    public ViewContainerTask(ViewContainerProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ViewContainerInfo call() {
        ViewGroup container = provider.container;
        // No container gives null, which is kept apart from false (not accelerated).
        return new ViewContainerInfo(container == null ? null : Boolean.valueOf(container.isHardwareAccelerated()));
    }
}
