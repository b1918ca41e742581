/*
 * Fetches an id once per process by calling the static method held in this.method, then writes it
 * as the visit id on the shared event builder's CipherInput message.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class CachedIdTask extends CachedTask {
  public static volatile Long cachedId;
  public static final Object lock = new Object();

  public CachedIdTask(TaskHolder holder, EventBuilder eventBuilder, int i) {
    super(holder, "vdwe6R77pDWKKZeSuaXWUJVxB4iD866SSO+cZGw7HBidLdOdjT9hJ41vyIbspcs4", "Wa/3AXpKnuLZhWJoDu3EKRVllcLPkwXnf4rXKbTdaC0=", eventBuilder, i, 33);
  }

  @Override // app.ads.internal.CachedTask
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock stops two threads from both calling the method.
    if (cachedId == null) {
      Object obj = lock;
      synchronized (obj) {
        if (cachedId == null) {
          cachedId = (Long) this.method.invoke(null);
        }
      }
    }
    // Locking on the builder serialises writes from tasks that share the same EventBuilder.
    synchronized (this.builder) {
      EventBuilder builder = this.builder;
      long id = cachedId;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      CipherInput.setVisitId((CipherInput) builder.instance, id);
    }
  }
}
