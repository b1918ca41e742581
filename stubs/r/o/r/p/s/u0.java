package r.o.r.p.s;

import java.util.HashMap;
import java.util.List;

/** Stand-in for Firebase Realtime Database's ZombieEventManager: the registrations of the process, by registration. */
public class u0 {
    /** The one event manager. */
    public static final u0 if__2 = new u0();

    /** Each registration with the registrations filed under it; callers lock it. */
    public final HashMap<o_2, List<o_2>> do__2 = new HashMap<>();
}
