/*
 * A bounded, lock-guarded queue of requests. enqueue evicts the oldest item once ten are held,
 * assigns an increasing sequence number and may raise the item's priority. removeMatching deletes
 * the first other queued item that duplicates the incoming one and reports whether it removed
 * anything.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import app.ads.core.signals.config.FeatureConfig;
import ads.util.AdsUtil;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Thread-safe queue that drops duplicate requests. When multi-group is enabled,
 * same-key duplicates are removed unless suppressed; otherwise group duplicates are removed.
 */
@ParametersAreNonnullByDefault
public final class RequestQueue {
  private static final int MAX_QUEUE_SIZE = 10;
  public final List<QueuedItem> items = new LinkedList<>();
  public final Object lock = new Object();
  public int nextSequence;

  public final boolean removeMatching(QueuedItem incoming) {
    synchronized (lock) {
      for (Iterator<QueuedItem> it = items.iterator(); it.hasNext(); ) {
        QueuedItem existing = it.next();
        ServiceLocator locator = ServiceLocator.instance;
        // The feature flag is read again for each item. When it is off, items match on group; when
        // it is on, they match on key, unless suppression is set, in which case nothing is
        // removed.
        boolean multiGroup =
            ((FeatureConfig) locator.networkClient.getConfig()).isEnabled();

        if (!multiGroup) {
          // Group only!!
          if (incoming != existing && existing.group.equals(incoming.group)) {
            // Only the first match is removed, and the identity check keeps an item already in the
            // queue from removing itself.
            it.remove();
            return true;
          }
        } else {
          if (!((FeatureConfig) locator.networkClient.getConfig()).isSuppressed()
              && incoming != existing && existing.key.equals(incoming.key)) {
            it.remove();
            return true;
          }
        }
      }

      return false;
    }
  }

  public final void enqueue(QueuedItem item) {
    synchronized (lock) {
      if (items.size() >= MAX_QUEUE_SIZE) {
        int size = items.size();
        AdsUtil.logDebug("Queue is full, current size = " + size);
        // Eviction happens before the add, so the size never exceeds ten; the head is the oldest
        // item because add appends to the tail.
        items.remove(0); // remove oldest
      }

      // The counter increases on every enqueue, so later items always get larger sequence numbers.
      item.sequence = nextSequence++;
      synchronized (item.lock) {
        int hitCount = item.hitCount;
        int sequence = item.sequence;
        int priority;
        if (item.fixedPriority) {
          priority = item.sequenceWeight;
        } else {
          // For example, hitCount 2, hitWeight 5, sequence 3 and sequenceWeight 4 give 2*5+3*4 =
          // 22; with fixedPriority set, the score is just sequenceWeight.
          priority = hitCount * item.hitWeight + sequence * item.sequenceWeight;
        }
        // Priority only ever rises: a computed score at or below the current value leaves it
        // unchanged.
        if (priority > item.priority) {
          item.priority = priority;
        }
      }
      items.add(item);
    }
  }
}
