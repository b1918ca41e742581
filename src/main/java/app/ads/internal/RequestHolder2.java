/*
 * Pairs a MaskingSource built from the given bridge with a list of KeyedValue entries, a lock
 * object and an owner token; getResult exposes the source's dataState and getLock exposes the
 * lock.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class RequestHolder2 implements SourceInfoHolder {

  public final MaskingSource state;
  public final List<KeyedValue> entries;

  public final Object lock = new Object();
  /** Identifies this holder's source in the period ids that EventForwarder2 forwards. */
  public final Object owner = new Object();
  public int generation;

  public boolean closed;

  public RequestHolder2(AdLoaderBridge adLoaderBridge, boolean profiled) {
    this.state = new MaskingSource(adLoaderBridge, profiled);
    this.entries = new ArrayList<>();
  }

  @Override
  public final DataState getResult() {
    return state.dataState;
  }

  @Override
  public final Object getLock() {
    return lock;
  }
}
