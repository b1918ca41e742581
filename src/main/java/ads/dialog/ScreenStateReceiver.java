/*
 * Forwards each screen-state broadcast to every client receiver in the monitor's map whose filter
 * has the intent's action, passing along the same context and intent. All matching and delivery
 * happen under the monitor's lock.
 */
package ads.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ScreenStateReceiver extends BroadcastReceiver {

    public final ScreenStateMonitor manager;

    public ScreenStateReceiver(ScreenStateMonitor screenStateMonitor) {
        this.manager = screenStateMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ArrayList arrayList;
        synchronized (this.manager) {
            // Matches are gathered first, so a client that unregisters inside onReceive changes
            // the map only after iteration has ended.
            arrayList = new ArrayList();
            Iterator it = this.manager.receiverFilters.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                    arrayList.add(entry.getKey());
                }
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
            }
        }
    }
}
