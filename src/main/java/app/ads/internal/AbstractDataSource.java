package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.ads.internal.Preconditions;

/**
 * Base implementation of an {@link AdLoaderBridge} that manages multiple {@link ResponseCallback}s.
 */
public abstract class AbstractDataSource implements AdLoaderBridge {

  /** All registered {@link ResponseCallback}s to notify when the data changes. */
  public final ArrayList<ResponseCallback> listeners = new ArrayList<>(1);

  /** The subset of {@link #listeners} that are currently enabled. */
  public final HashSet<ResponseCallback> activeListeners = new HashSet<>(1);

  /** All registered {@link EventCallback}s, each paired with its {@link Handler}. */
  public final HandlerQueue callbacks = new HandlerQueue();

  public final SourceListenerList dataHandlers = new SourceListenerList();

  /** The most recently dispatched data. */
  public DataState currentData;

  public Looper looper;

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final DataState getConnection() {
    return null;
  }

  @Override
  public final void setRequestInfo(ExtraAdsParam request) {
    SourceListenerList source = dataHandlers;
    for (HandlerHolder next : source.handlers) {
      if (next.listener != request) {
        continue;
      }
      source.handlers.remove(next);
    }
  }

  @Override
  public final void attachListener(Handler handler, EventCallback callback) {
    Objects.requireNonNull(handler);
    callbacks.callbacks.add(new CallbackEntry(handler, callback));
  }

  @Override
  public final void setListener(EventCallback callback) {
    HandlerQueue callbacks = this.callbacks;
    for (CallbackEntry next : callbacks.callbacks) {
      if (next.callback != callback) {
        continue;
      }

      callbacks.callbacks.remove(next);
    }
  }

  @Override
  public final void addTracker(ResponseCallback callback) {
    boolean wereActive = activeListeners.isEmpty();
    activeListeners.remove(callback);
    if (!wereActive && activeListeners.isEmpty()) {
      onDeactivate();
    }
  }

  @Override
  public final void removeTracker(ResponseCallback callback) {
    Objects.requireNonNull(looper);
    boolean wereActive = activeListeners.isEmpty();
    activeListeners.add(callback);
    if (wereActive) {
      onActivate();
    }
  }

  @Override
  public final void removeOptions(ResponseCallback callback) {
    listeners.remove(callback);
    if (listeners.isEmpty()) {
      looper = null;
      currentData = null;
      activeListeners.clear();
      stopSource();
    } else {
      addTracker(callback);
    }
  }

  @Override
  public final void scheduleRequest(Handler handler, ExtraAdsParam request) {
    dataHandlers.handlers.add(new HandlerHolder(handler, request));
  }

  @Override
  public final void registerTracker(ResponseCallback callback, SourceId sourceId) {
    Looper currentLooper = Looper.myLooper();
    Looper oldLooper = looper;
    Preconditions.checkArgument(oldLooper == null || oldLooper == currentLooper);

    DataState active = currentData;
    listeners.add(callback);
    if (looper == null) {
      looper = currentLooper;
      activeListeners.add(callback);
      startSource(sourceId);
    } else if (active != null) {
      // Already started: enable the new listener and pass it the current data.
      removeTracker(callback);
      callback.handle(this, active);
    }
  }

  public final void dispatchData(DataState newData) {
    currentData = newData;
    List<ResponseCallback> listeners = this.listeners;
    for (int i = 0, size = listeners.size(); i < size; i++) {
      listeners.get(i).handle(this, newData);
    }
  }

  /** Starts the source when the first listener registers. */
  public abstract void startSource(SourceId sourceId);

  /** Stops the source when the last listener is removed. */
  public abstract void stopSource();

  /** Called when the first listener is enabled. */
  public void onActivate() {}

  /** Called when the last enabled listener is disabled. */
  public void onDeactivate() {}
}
