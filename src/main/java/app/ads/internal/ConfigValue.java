/*
 * Keeps a session's config state and listeners. onResult either stores a start index in state or
 * writes the current time and the stored value back to the SettingsStore. Listeners are added only
 * while holding lock.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;
import ads.signals.ServiceLocator;

import java.util.HashSet;

public final class ConfigValue implements BooleanCallback {

  public final Object lock = new Object();
  public final HashSet<ConfigListener> listeners;

  public final ConfigTracker state;

  public final HashSet<PendingEvent> pendingEvents = new HashSet<>();
  public boolean isPlaying = false;

  public final SettingsStore clock;
  public final ValueState timer;
  /** The session's ad request id counter, which IdGeneratorFactory draws ids from. */
  public final IdCounter counter = new IdCounter();

  public ConfigValue(String t, SettingsStore clock) {
    listeners = new HashSet<>();

    this.state = new ConfigTracker(t, clock);
    this.clock = clock;
    timer = new ValueState();
  }

  @Override
  public final void onResult(boolean allowed) {
    long nowUs = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
    if (allowed) {
      // The gap is now minus the store's start time, and only a gap strictly over MAX_IDLE_MS
      // yields -1. Example: start 1000, now 5000 and limit 3000 give 4000, so -1; a gap of exactly
      // 3000 keeps getIndex().
      if ((nowUs - clock.getStartTime()) > AdGlobals2.settings.store.get(AdConfig4.MAX_IDLE_MS).longValue()) {
        state.value = -1;
      } else {
        state.value = clock.getIndex();
      }
      // In this class isPlaying is only ever set to true.
      isPlaying = true;
    } else {
      clock.setDuration(nowUs);

      clock.setPlayerState(state.value);
    }
  }

  /** Adds a listener while holding the lock. */
  public final void addListener(ConfigListener i) {
    synchronized (lock) {
      listeners.add(i);
    }
  }

}
