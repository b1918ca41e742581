package y.i0.u;

import java.io.IOException;

import y.d0;
import y.m;
import y.v;
import y.z;

/**
 * Stand-in for OkHttp's RealInterceptorChain (obfuscated name {@code y.i0.u.y_2}): the position in
 * the client's interceptor list, ending in the network call.
 */
public final class y_2 implements z.q_2 {
    public final v client;
    public final int index;
    /** The request of this step. */
    public final m case_;
    /** Stream allocation, codec and connection: this client has none of its own, they are handed on. */
    public final Object if__2;
    public final Object for_;
    public final Object new_;

    public y_2(v client, int index, m request) {
        this(client, index, request, null, null, null);
    }

    public y_2(v client, int index, m request, Object streamAllocation, Object codec, Object connection) {
        this.client = client;
        this.index = index;
        this.case_ = request;
        this.if__2 = streamAllocation;
        this.for_ = codec;
        this.new_ = connection;
    }

    /** Proceeds: the next interceptor with the request, or the network after the last one. */
    public d0 if__2(m request, Object streamAllocation, Object codec, Object connection) throws IOException {
        if (index >= client.interceptors.size()) {
            return client.network(request);
        }
        y_2 next = new y_2(client, index + 1, request, streamAllocation, codec, connection);
        return client.interceptors.get(index).do__2(next);
    }
}
