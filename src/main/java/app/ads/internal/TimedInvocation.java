package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Passes the time taken at construction to the reflected method and writes its result
 * into the message being built.
 *
 * If no clock is given, nothing is written.
 */
public final class TimedInvocation extends CachedTask {

  public final TimeSource clock;
  public long startTime;

  public TimedInvocation(
      TaskHolder endEvent,
      EventBuilder context,
      int kind,
      TimeSource clock) {
    // The last argument, 53, is passed to CachedTask along with the two strings and kind.
    super(
        endEvent,
        "B0bLexioqd0rEI4zVoN7OewGnTkVtZJjLkHcHeTB/i5NrhExGJtF7ivHILiH/QXZ",
        "e7EaXVb1PZSES3sZ+YbvFdTOtlF/InAiB58zQMI/kcs=",
        context,
        kind,
        53);
    this.clock = clock;
    // The start time is only taken when a clock is present; otherwise it stays 0 and execute does
    // nothing.
    if (this.clock != null) {
      this.startTime = this.clock.elapsedRealtime();
    }
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    if (clock == null) {
      return;
    }
    EventBuilder builder = this.builder;
    // A static method is called with the start time, and its result is unboxed to a long.
    long value = (Long) method.invoke(null, startTime);
    // The builder is copied before its first write, and the flag is then cleared so later writes
    // do not copy again.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CipherInput.setInvocationResult((CipherInput) builder.instance, value);
  }
}
