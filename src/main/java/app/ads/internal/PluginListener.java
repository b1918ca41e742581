package app.ads.internal;

import android.os.IInterface;

/** Binder interface of the mediation adapter creator that the ad service asks for adapters by class name. */
public interface PluginListener extends IInterface {
}
