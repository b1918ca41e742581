/*
 * Holds a required availability listener and an int-to-int sparse map of counts; the constructor
 * rejects a null listener with a NullPointerException.
 */
package app.connection;

import android.util.SparseIntArray;

import java.util.Objects;

import ads.util.ApiAvailability;

public class ClientRegistry {

    public final SparseIntArray counts = new SparseIntArray();

    public ApiAvailability listener;

    public ClientRegistry(ApiAvailability listener) {
        this.listener = Objects.requireNonNull(listener, "null reference");
    }
}
