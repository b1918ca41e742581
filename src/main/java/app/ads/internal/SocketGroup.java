package app.ads.internal;

import java.net.Socket;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The sockets a data source factory opened, with the receive buffer size to give them. */
public final class SocketGroup {
    public final Set<Socket> sockets = new CopyOnWriteArraySet<>();
    public int bufferSize;

    public SocketGroup(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
