/*
 * Registers one receiver for screen-on, screen-off and user-present broadcasts and keeps a weak
 * map from client receivers to their intent filters, which ScreenStateReceiver uses to forward
 * each broadcast. register does its work only while registered is false, and it also reads the
 * screen-state flag that decides how unregister removes a client. Both methods hold the monitor's
 * lock, which the receiver also takes while forwarding.
 */
package ads.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals2;
import app.ads.internal.FlagConfig;

public final class ScreenStateMonitor {
    public boolean screenStateEnabled;
    public Context appContext;
    public boolean registered = false;

    @GuardedBy("this")
    public final Map<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap<>();
    @GuardedBy("this")
    public final BroadcastReceiver receiver = new ScreenStateReceiver(this);

    public final synchronized void register(Context context) {
        if (!this.registered) {
            // Falls back to the given context when getApplicationContext returns null.
            this.appContext = context.getApplicationContext();
            if (this.appContext == null) {
                this.appContext = context;
            }
            AdConfig4.init(this.appContext);
            FlagConfig<Boolean> flagConfig = AdConfig4.screenStateEnabledFlag;
            this.screenStateEnabled = AdGlobals2.settings.flags.get(flagConfig).booleanValue();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            this.appContext.registerReceiver(this.receiver, intentFilter);
            this.registered = true;
        }
    }

    public final synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        // With the flag on, only the map entry is dropped; with it off, the receiver is
        // unregistered from the passed context instead.
        if (this.screenStateEnabled) {
            this.receiverFilters.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
