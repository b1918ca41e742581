package app.ads.internal;

/**
 * Plain holder pairing a key and value with a timestamp.
 */
public final class TimedEntry {

   public Object key;
   public long timestamp;
   public Object value;
   /** Where this entry starts within its window (0 for single-period timelines). */
   public long positionInWindowUs;
   /** Set on the periods of a timeline that stands in for one not known yet. */
   public boolean isPlaceholder;
}
