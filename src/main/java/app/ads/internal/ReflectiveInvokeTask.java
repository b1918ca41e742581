/*
 * Calls the method resolved by the CachedTask base as a static method on the request's
 * capabilities, and stores the long it returns in the builder's message. Nothing happens when the
 * request is null.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Reflectively computes a long from the request's value and writes it into the builder's message.
 */
public final class ReflectiveInvokeTask extends CachedTask {
  public final NetworkMonitor request;

  public ReflectiveInvokeTask(TaskHolder taskHolder, EventBuilder eventBuilder, int index, NetworkMonitor request) {
    super(taskHolder, "B7HTjkP6Bogdv2/QA0Cxl5nVZWN1uUnJa7sIb8bBhh2B/PdO4NSLVhID3IkMUWnc", "r4n84PvU07GmlwayYgh/4MnKJQB0gBjTNnfVzRr/KOs=", eventBuilder, index, 11);
    this.request = request;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    NetworkMonitor request = this.request;
    if (request != null) {
      BaseBuilder builder = this.builder;
      long longValue = ((Long) this.method.invoke(null, request.capabilities)).longValue();
      // Once the builder has been built, copyOnWrite runs before the write and the flag is
      // cleared, so later writes skip the copy.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      CipherInput.setLongValue((CipherInput) builder.instance, longValue);
    }
  }
}
