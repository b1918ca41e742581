package y;

import java.io.IOException;

/**
 * Stand-in for OkHttp's Interceptor (obfuscated name {@code y.z}).
 */
public interface z {
    /** Intercepts one call: usually proceeds along the chain and returns (or rewrites) its response. */
    d0 do__2(q_2 chain) throws IOException;

    /** Interceptor.Chain; the one implementation is {@link y.i0.u.y_2}. */
    interface q_2 {
    }
}
