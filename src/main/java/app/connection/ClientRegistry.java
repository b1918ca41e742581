package app.connection;

import android.util.SparseIntArray;

import java.util.Objects;

import app.core.services.common.api.AvailabilityChecker;

/**
 * Keeps per-key integer counts next to a required availability checker.
 */
public class ClientRegistry {

    public final SparseIntArray counts = new SparseIntArray();

    public AvailabilityChecker listener;

    public ClientRegistry(AvailabilityChecker listener) {
        // A null checker fails at construction.
        this.listener = Objects.requireNonNull(listener, "null reference");
    }
}
