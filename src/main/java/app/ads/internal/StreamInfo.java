/*
 * Abstract description of a stream: a name plus enabled and required flags.
 */
package app.ads.internal;

public abstract class StreamInfo {
  public abstract String getName();

  public abstract boolean isEnabled();

  public abstract boolean isRequired();
}
