/*
 * Callable that waits for the holder's pending future, then reads the holder's byte source and
 * merges those bytes into the shared output while holding the output's lock.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DeferredWriter implements Callable {
  public final TaskHolder holder;
  public final EventBuilder output;

  public DeferredWriter(TaskHolder holder, EventBuilder output) {
    this.holder = holder;
    this.output = output;
  }

  @SuppressWarnings("FutureReturnValueIgnored")
  @Override
  public final Object call() throws ExecutionException, InterruptedException {
    Future pending = holder.pending;
    if (pending != null) {
      // get rethrows a failed pending task as ExecutionException, so no merge happens after a
      // failed earlier step.
      pending.get();
    }

    ByteSource source = holder.source;
    // With no source the call returns null and leaves the output untouched.
    if (source == null) {
      return null;
    }
    try {
      synchronized (output) {
        byte[] bytes = source.readBytes();
        output.mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.getLiteInstance());
      }
    } catch (InvalidProtocolException e) {
      // Unparsable data is ignored.
    } catch (NullPointerException e) {
      // Ignored as well.
    }
    return null;
  }
}
