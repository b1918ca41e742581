/*
 * Binds a datagram socket to the host and port of the request's uri, and joins the group when the
 * address is multicast. Each received packet is handed out over as many read calls as its length
 * needs. Packets land in one fixed buffer, and packetRemaining tracks the unread part. Open must
 * come before read. Close leaves the group, closes the socket and reports the end of the transfer.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/** Reads the datagrams sent to a udp://host:port uri, joining the group of a multicast address (ExoPlayer's UdpDataSource). */
public final class UdpDataSource extends BaseSource {
    /**
     * DatagramSocket.receive drops any bytes of a longer packet beyond this size.
     */
    private static final int MAX_PACKET_SIZE = 2000;

    public final int socketTimeoutMillis;
    private final byte[] packetBuffer = new byte[MAX_PACKET_SIZE];
    /**
     * One packet object, covering all of packetBuffer, is reused for every receive.
     */
    private final DatagramPacket packet = new DatagramPacket(packetBuffer, 0, MAX_PACKET_SIZE);
    private Uri uri;
    private DatagramSocket socket;
    private MulticastSocket multicastSocket;
    private InetAddress address;
    private int packetRemaining;

    public UdpDataSource(int socketTimeoutMillis) {
        super(true);
        this.socketTimeoutMillis = socketTimeoutMillis;
    }

    @Override
    public long open(DataRequest request) throws IOException {
        uri = request.uri;
        String host = uri.getHost();
        int port = uri.getPort();
        transferInitializing(request);
        address = InetAddress.getByName(host);
        InetSocketAddress socketAddress = new InetSocketAddress(address, port);
        if (address.isMulticastAddress()) {
            multicastSocket = new MulticastSocket(socketAddress);
            multicastSocket.joinGroup(address);
            // socket points at the multicast socket too, so read and close treat both kinds alike.
            socket = multicastSocket;
        } else {
            socket = new DatagramSocket(socketAddress);
        }
        socket.setSoTimeout(socketTimeoutMillis);
        transferStarted(request);
        // -1: the length of the stream is not known.
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            // Returning before any receive keeps a zero-length read from consuming a packet.
            return 0;
        }
        // A new packet is received only once the last one has been handed out in full. A wait
        // longer than socketTimeoutMillis becomes an IOException.
        if (packetRemaining == 0) {
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new IOException("UDP read timed out", e);
            }
            packetRemaining = packet.getLength();
            bytesTransferred(packetRemaining);
        }
        // A 1316-byte packet read 500 at a time is copied from offset 0, leaving 816. Then from
        // 500, leaving 316. Then the last 316 bytes from 1000.
        int packetOffset = packet.getLength() - packetRemaining;
        int count = Math.min(packetRemaining, length);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, count);
        packetRemaining -= count;
        return count;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        if (multicastSocket != null) {
            try {
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
                // The socket is closed next anyway.
            }
            multicastSocket = null;
        }
        // transferEnded is reported only while a socket is open, so a second close reports
        // nothing.
        if (socket != null) {
            socket.close();
            socket = null;
            address = null;
            packetRemaining = 0;
            transferEnded();
        }
    }
}
