package app.util;

/** A source of time information. */
public interface Clock {

  /** See {@link android.os.SystemClock#elapsedRealtime()}. */
  long elapsedRealtime();

  /** See {@link System#nanoTime()}. */
  long nanoTime();

  /** See {@link System#currentTimeMillis()}. */
  long currentTimeMillis();


}
