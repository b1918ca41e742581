package com.androidnetworking.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.androidnetworking.common.ANRequest;

/**
 * Stand-in for the download library's request queue ({@code ANRequestQueue}): the
 * requests under way and the sequence counter.
 */
public class ANRequestQueue {
    private static volatile ANRequestQueue sInstance;

    /** The requests under way. */
    public final Set<ANRequest> mCurrentRequests = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** The sequence counter. */
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();

    /** The queue. */
    public static ANRequestQueue getInstance() {
        if (sInstance == null) {
            synchronized (ANRequestQueue.class) {
                if (sInstance == null) {
                    sInstance = new ANRequestQueue();
                }
            }
        }
        return sInstance;
    }
}
