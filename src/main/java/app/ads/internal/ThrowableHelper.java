package app.ads.internal;

import java.io.PrintWriter;

/**
 * Prints throwables (with their causes and suppressed exceptions) for event logs.
 */
public final class ThrowableHelper {
    public static final ThrowableHelper instance = new ThrowableHelper();

    public final void printStackTrace(Throwable throwable, PrintWriter writer) {
        // Causes and suppressed exceptions go to the writer too; the writer is not flushed here.
        throwable.printStackTrace(writer);
    }
}
