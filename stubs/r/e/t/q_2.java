package r.e.t;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import r.e.q.r_2;

/**
 * Stand-in for the download library's request queue (obfuscated name {@code r.e.t.q_2}): the
 * requests under way and the sequence counter.
 */
public class q_2 {
    private static volatile q_2 instance;

    /** The requests under way. */
    public final Set<r_2> do__2 = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** The sequence counter. */
    public final AtomicInteger if__2 = new AtomicInteger();

    /** The queue. */
    public static q_2 do__2() {
        if (instance == null) {
            synchronized (q_2.class) {
                if (instance == null) {
                    instance = new q_2();
                }
            }
        }
        return instance;
    }
}
