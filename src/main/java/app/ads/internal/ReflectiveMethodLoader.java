/*
 * Resolves a class and one of its methods by reflection, then releases a latch so that waiting
 * threads can read the outcome. Both names come from state.lookupString, which uses the holder's
 * key. The class is loaded through the holder's class loader.
 */
package app.ads.internal;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveMethodLoader implements Runnable {
    public final MethodLookup state;

    public ReflectiveMethodLoader(MethodLookup state) {
        this.state = state;
    }

    @Override
    public final void run() {
        MethodLookup state = this.state;
        try {
            Class cls = state.holder.classLoader.loadClass(state.lookupString(state.holder.key, state.className));
            if (cls != null) {
                // The looked-up method is stored in the shared state. If the lookup fails, that
                // field stays as it was.
                state.method = cls.getMethod(state.lookupString(state.holder.key, state.methodName), state.parameterTypes);
            }
        } catch (StringDecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // a failed lookup leaves the method unset; the latch is released below
        } catch (Throwable th) {
            // For any other throwable, the latch is released before the rethrow, so waiters never
            // block indefinitely. Every exit releases the latch exactly once.
            this.state.latch.countDown();
            throw th;
        }
        CountDownLatch latch = this.state.latch;
        latch.countDown();
    }
}
