/*
 * Holds one process-wide SharedState, created when the class is loaded.
 */
package app.ads.internal;

import app.connection.SharedState;

public final class SharedInstances2 {
    public static final SharedState instance = new SharedState();
}
