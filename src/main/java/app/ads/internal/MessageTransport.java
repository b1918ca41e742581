/*
 * Named transport that takes a callback and writes buffers through a reader and parser.
 */
package app.ads.internal;

import java.nio.ByteBuffer;

public abstract interface MessageTransport {
    public abstract String getName();
    
    public abstract void setCallback(app.ads.internal.TransportCallback callback);
    
    public abstract void writeBuffer(app.ads.internal.ByteBufferReader reader, ByteBuffer buffer, long length, app.ads.internal.BufferParser parser);
}
