package app.browser;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stands for androidx.browser's CustomTabsServiceConnection, the connection to a browser's Custom
 * Tabs service. No browser service is bound here, so a connection brings no client.
 */
public abstract class ServiceConnectionBase implements ServiceConnection {
    /**
     * Empty here; androidx passes a client to onCustomTabsServiceConnected.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }
}
