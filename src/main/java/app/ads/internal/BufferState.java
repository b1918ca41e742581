/*
 * A mutable holder that pairs a list of untyped entries with a timestamp.
 */
package app.ads.internal;

import java.util.ArrayList;

public final class BufferState
{
  public final ArrayList<Object> entries = new ArrayList<>();

  public long timestamp;



}
