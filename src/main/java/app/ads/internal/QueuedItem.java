package app.ads.internal;

/**
 * An entry of the request queue: its group and key (duplicates are matched on these), and the
 * priority computed from how often it was hit and when it was queued. Priority fields are guarded
 * by lock.
 */
public final class QueuedItem {
    /**
     * Guards hitCount, sequence and priority. The final fields need no lock.
     */
    public final Object lock = new Object();
    public final String group;
    public final String key;
    public final boolean fixedPriority;
    public final int hitWeight;
    public final int sequenceWeight;
    /**
     * These three change after construction, so read and write them only while holding lock.
     */
    public int hitCount;
    public int sequence;
    public int priority;

    public QueuedItem(String group, String key, boolean fixedPriority, int hitWeight, int sequenceWeight) {
        this.group = group;
        this.key = key;
        this.fixedPriority = fixedPriority;
        this.hitWeight = hitWeight;
        this.sequenceWeight = sequenceWeight;
    }

}
