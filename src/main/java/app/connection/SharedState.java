/*
 * Holds process-wide static state: an initialized flag, a lock object and a counter, none of which
 * this class changes.
 */
package app.connection;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {

    @GuardedBy("sLock")
    public static boolean initialized = false;

    public static final Object lock = new Object();

    public static int refCount = 0;
    public SharedState()
    {
    }

}
