package app.ads.internal;

/** A set of {@link TimedSource}'s that behaves as a {@link TimedSource}. */
public final class CompositeSource implements TimedSource {
  public final TimedSource[] sources;

  public CompositeSource(TimedSource[] sources) {
    this.sources = sources;
  }

  @Override
  public long getEarliestNextTime() {
    // MAX_VALUE is a sentinel for "nothing found yet".
    long next = Long.MAX_VALUE;
    for (TimedSource s : sources) {
      long t = s.getEarliestNextTime();
      // MIN_VALUE means a source has nothing scheduled, so it is skipped.
      if (t != Long.MIN_VALUE) {
        next = Math.min(next, t);
      }
    }

    // When no source has anything scheduled, this reports MIN_VALUE too. For example, sources
    // reporting 5, MIN_VALUE and 3 give 3, and all MIN_VALUE gives MIN_VALUE.
    if (next == Long.MAX_VALUE) {
      return Long.MIN_VALUE;
    }

    return next;
  }

  @Override
  public boolean hasPending() {
    for (TimedSource s : sources) {
      if (s.hasPending()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean advanceTo(long time) {
    long next;
    boolean ret = false;
    boolean fin = false;

    // The loop repeats until no advanced source reports firing, because firing can schedule new
    // times.
    do {
      // Compute the next event in the set of sources: next is the minimum next
      // time we found.
      next = getNextTime();
      if (next == Long.MIN_VALUE) {
        break;
      }

      // Advance the sources tied at that time and those already due.
      fin = false;

      for (TimedSource s : sources) {
        long t = s.getNextTime();
        // A source is advanced if it is tied at the earliest time, even one later than time, or if
        // it is already due.
        if (t == next || (t != Long.MIN_VALUE && t <= time)) {
          fin |= s.advanceTo(time);
        }
      }

      // We do the loop again if one of the sources fired.
      ret |= fin;
    } while (fin);

    return ret;
  }

  @Override
  public void setTime(long time) {
    for (TimedSource s : sources) {
      s.setTime(time);
    }
  }

  @Override
  public long getNextTime() {
    // Same minimum and sentinel rule as getEarliestNextTime, applied to getNextTime.
    long next = Long.MAX_VALUE;
    for (TimedSource s : sources) {
      long t = s.getNextTime();
      if (t != Long.MIN_VALUE) {
        next = Math.min(next, t);
      }
    }

    if (next == Long.MAX_VALUE) {
      return Long.MIN_VALUE;
    }

    return next;
  }
}
