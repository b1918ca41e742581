package r.o.w.q.i1;

import android.os.Looper;

/** Stand-in for the library's argument and thread checks (Preconditions) under the name its callers use. */
public final class t_2 {
    private t_2() {
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T this_(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Throws IllegalStateException with the message when not called on the main thread. */
    public static void case_(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
