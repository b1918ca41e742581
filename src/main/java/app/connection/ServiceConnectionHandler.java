/*
 * Handles bind and unbind events for one connection of a BaseClient. On connect it stores a broker
 * for the bound service under the client's broker lock and posts message 7 to the client's
 * handler. On disconnect it clears the broker and posts message 6. Both messages carry startId as
 * their first argument.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {

    public final BaseClient connectionManager;

    public final int startId;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder sets no broker and goes straight to handleServiceDeath.
        if (iBinder == null) {
            BaseClient.handleServiceDeath(connectionManager, 16);
            return;
        }
        synchronized (connectionManager.serviceBrokerLock) {
            BaseClient connectionManager;
            IInterface broker;
            connectionManager = this.connectionManager;
            // queryLocalInterface returns an object only when the service runs in this process. A
            // local ConnectionBroker is used directly; anything else is wrapped in a
            // ServiceBrokerProxy.
            broker = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if(broker != null && broker instanceof ConnectionBroker) {
                broker = (ConnectionBroker) broker;
            } else {
                broker = new ServiceBrokerProxy(iBinder);
            }
            connectionManager.serviceBroker = (ConnectionBroker)broker;
        }
        // The message is sent only after the broker lock has been released.
        Handler handler = connectionManager.handler;
        handler.sendMessage(handler.obtainMessage(7, startId, -1, new ConnectionResultHandler(connectionManager, 0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BaseClient manager;
        synchronized (connectionManager.serviceBrokerLock) {
            manager = connectionManager;
            manager.serviceBroker = null;
        }
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(6, startId, 1));
    }

    public ServiceConnectionHandler(BaseClient baseClient, int i) {
        connectionManager = baseClient;
        startId = i;
    }
}
