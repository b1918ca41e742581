/*
 * Applies a CounterState update to a ProgressTarget. Each run subtracts the update's total from
 * the target's remaining count and records the count and bucket. Only the run that brings
 * remaining to zero pushes the new state into the queued items and dispatches to the target.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.List;

import app.common.util.CommonUtils;

public final class ProgressUpdateRunnable implements Runnable {

  public final ProgressTarget target;
  public final CounterState update;

  public ProgressUpdateRunnable(
      ProgressTarget policyHandler,
      CounterState update) {
    this.target = policyHandler;
    this.update = update;
  }

  @Override
  public final void run() {
    ProgressTarget target = this.target;
    CounterState update = this.update;
    // Example: with remaining 3, an update with total 2 leaves 1 and returns early; a later update
    // with total 1 reaches 0 and dispatches.
    int updatesPending = target.remaining -= update.total;

    // These assignments happen before the early return, so values from earlier partial updates
    // carry over into the final dispatch.
    if (update.flagB) {
      target.current = update.count;
      target.changed = true;
    }

    if (update.pendingFlag) {
      target.lastBucket = update.bucket;
    }

    // Only the last pending update is applied.
    if (updatesPending != 0) {
      return;
    }

    DataState newState = update.listener.state;

    // The state became empty: reset the index and position.
    if (!target.defaultComponent.state.isEmpty() && newState.isEmpty()) {
      target.lastIndex = -1;
      target.position = 0;
    }
    // Hand each queued item its part of the new state.
    if (!newState.isEmpty()) {
      // A non-empty state is cast to ListDataState, so a non-empty state of any other type throws
      // ClassCastException here.
      List stateList = Arrays.asList(((ListDataState) newState).values);
      // The list state must have exactly one value per queued item, otherwise checkState fails.
      CommonUtils.checkState(stateList.size() == target.queuedItems.size());
      for (int i = 0; i < stateList.size(); i++) {
        target.queuedItems.get(i).state = (DataState) stateList.get(i);
      }
    }

    long position = -9223372036854775807L;
    boolean forceDisassociation = false;
    if (target.changed) {
      // Only when the key or version differs from the current component.
      forceDisassociation =
          !update.listener.key.equals(target.defaultComponent.key)
              || update.listener.version != target.defaultComponent.version;
      if (forceDisassociation) {
        // In both branches the position becomes the listener's version; the state is queued only
        // when it is non-empty and the key's major is not set.
        if (!newState.isEmpty() && !update.listener.key.isMajorSet()) {
          position = update.listener.version;
          target.queue(newState, update.listener.key, position);
        } else {
          position = update.listener.version;
        }
      }
    }
    // changed is cleared before dispatch, so the next batch of updates starts without it.
    target.changed = false;
    target.dispatch(
        update.listener,
        1,
        target.lastBucket,
        false,
        forceDisassociation,
        target.current,
        position,
        -1);
  }
}
