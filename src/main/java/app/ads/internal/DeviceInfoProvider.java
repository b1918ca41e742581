package app.ads.internal;

import android.content.Context;

/** Dependency injection for {@link ServiceState}. */
public final class DeviceInfoProvider implements AdProvider {

    public final InstanceSource<Context> contextProvider;

    public DeviceInfoProvider(InstanceSource<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final Context context = ((ContextProvider) contextProvider).getContext2();
        return new ServiceState(context);
    }
}
