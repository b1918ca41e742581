package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for Play services' Preconditions: the argument and thread checks its callers use. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Throws IllegalStateException with the message when not called on the main thread. */
    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
