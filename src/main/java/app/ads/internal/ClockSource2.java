package app.ads.internal;

/**
 * The app's mediation adapter creator, handed to the ad service with each ad manager. The stand-in
 * ad service mediates nothing, so it never calls in.
 */
public final class ClockSource2 extends BinderStub implements PluginListener {
    public ClockSource2() {
        // Descriptor of the adapter creator interface; incoming calls carry it.
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
