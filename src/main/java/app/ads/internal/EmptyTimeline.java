/*
 * Represents a timeline with no windows and no periods. Counts are zero, any window or period
 * lookup by index throws IndexOutOfBoundsException, and any object lookup returns -1.
 */
package app.ads.internal;

public final class EmptyTimeline extends Codec {
   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean isManifestParsed,
         long defaultPositionIndex) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final TimedEntry getPeriod(int periodIndex, TimedEntry period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getIndexOfPeriod(Object containedObject) {
      return -1;
   }

   @Override
   public final int getWindowCount() {
      return 0;
   }

   @Override
   public final int getPeriodCount() {
      return 0;
   }
}
