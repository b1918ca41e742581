package r.o.r.p.s;

import java.util.concurrent.atomic.AtomicBoolean;

import r.o.r.p.DataSnapshot;
import r.o.r.p.DatabaseError;

/** Stand-in for Firebase Realtime Database's EventRegistration: a listener added at a location. */
public abstract class o_2 {
    private final AtomicBoolean zombied = new AtomicBoolean();
    /** The event manager the registration is filed with, null until filed. */
    public u0 if__2;
    /** Whether the app added it (not the library itself). */
    public boolean for_;

    /** Whether the registration was removed. */
    public boolean else_() {
        return zombied.get();
    }

    /** The location and query it listens on. */
    public abstract r.o.r.p.s.y0.l getQuerySpec();

    /** Hands the value to the listener. */
    public abstract void fireDataChange(DataSnapshot snapshot);

    /** Tells the listener the value can't be read. */
    public abstract void fireCancel(DatabaseError error);
}
