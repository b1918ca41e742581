/*
 * Sets a min and max pair on the builder's CipherInput from a two-element list returned by a
 * reflectively invoked static method. Both values are first reset to -1, so an unusable result
 * leaves that marker in place.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** Task that fills two values obtained reflectively into the builder. */

public final class ReflectiveConfigTask extends CachedTask {

  /**
   * Cached across execute calls; once a non-null list has been obtained, later runs reuse it
   * without invoking the method again.
   */
  public List<Long> windowValues = null;

  public ReflectiveConfigTask(TaskHolder host, EventBuilder builder,
                       int timeout) {
    super(host, "Dg8F0CWKA8qeGVyouxgfCXANof5tdDd7jzk5R0eZelG4fu1qSR++MUIk12Hmu6Mz",
        "pgz2bZwfD7yTZ8ET6uzSZKfL1w2G7c0LgWeCO7ic+jc=", builder, timeout, 31);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Copy the message before writing if it was already built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CipherInput.setMin((CipherInput) builder.instance, -1L);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CipherInput.setMax((CipherInput) builder.instance, -1L);
    if (windowValues == null) {
      windowValues = (List<Long>) method.invoke(null,
          holder.target);
    }
    // A null list, or one of any size other than two, keeps both fields at -1; the pair is written
    // under the builder lock so both values change together for other holders of that lock.
    if (windowValues != null && windowValues.size() == 2) {
      synchronized (builder) {
        long min = windowValues.get(0).longValue();
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CipherInput.setMin((CipherInput) builder.instance, min);
        long max = windowValues.get(1).longValue();
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CipherInput.setMax((CipherInput) builder.instance, max);
      }
    }
  }
}
