/*
 * Captures a snapshot of precache progress when constructed. When run, it reports that snapshot to
 * PrecacheEventSender as a "precacheProgress" event map of string values.
 */
package app.ads.internal;

import java.util.HashMap;

public final class PrecacheProgressTask implements Runnable {
    public final PrecacheEventSender eventReporter;
    public final long totalDuration;
    public final String cachedSrc;
    public final boolean cacheReady;
    public final int playerCount;
    public final long bufferedDuration;
    public final int totalBytes;
    public final String src;
    public final int bytesLoaded;
    public final int playerPreparedCount;

    /**
     * The argument order differs from the field order: src, cachedSrc, bytesLoaded, totalBytes,
     * bufferedDuration, totalDuration, cacheReady, playerCount, playerPreparedCount.
     */
    public PrecacheProgressTask(PrecacheEventSender eventReporter, String str, String str2, int i, int i2, long j, long j2, boolean z, int i3, int i4) {
        this.eventReporter = eventReporter;
        this.bytesLoaded = i;
        this.totalBytes = i2;
        this.bufferedDuration = j;
        this.totalDuration = j2;
        this.playerCount = i3;
        this.playerPreparedCount = i4;
        this.src = str;
        this.cachedSrc = str2;
        this.cacheReady = z;
    }

    @Override
    public final void run() {
        PrecacheEventSender eventReporter = this.eventReporter;
        int i = this.bytesLoaded;
        int i2 = this.totalBytes;
        long j = this.bufferedDuration;
        long j2 = this.totalDuration;
        int i3 = this.playerCount;
        int i4 = this.playerPreparedCount;
        String str = this.src;
        String str2 = this.cachedSrc;
        boolean z = this.cacheReady;
        // Every value is stored as a string, so numbers go through toString and the flag becomes a
        // digit.
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheProgress");
        // Both source strings are stored as given, and HashMap accepts null values for them.
        hashMap.put("src", str);
        hashMap.put("cachedSrc", str2);
        hashMap.put("bytesLoaded", Integer.toString(i));
        hashMap.put("totalBytes", Integer.toString(i2));
        hashMap.put("bufferedDuration", Long.toString(j));
        hashMap.put("totalDuration", Long.toString(j2));
        // A ready cache is sent as "1" and a not-ready cache as "0".
        hashMap.put("cacheReady", true != z ? "0" : "1");
        hashMap.put("playerCount", Integer.toString(i3));
        hashMap.put("playerPreparedCount", Integer.toString(i4));
        // The reporter captured at construction is passed in explicitly because sendEvent is
        // static.
        PrecacheEventSender.sendEvent(eventReporter, hashMap);
    }
}
