package app.ads.internal;

import java.util.HashSet;

import org.json.JSONObject;

/** Event carrying a set of names, a JSON payload and a timestamp. */
public abstract class TimedJsonEvent extends BaseEvent {

  public final HashSet<String> names;
  public final JSONObject payload;
  public final long timestampMs;

  public TimedJsonEvent(
      JsonStateProvider eventContext, HashSet<String> allNames, JSONObject payload, long timestampMs) {
    super(eventContext);
    this.names = new HashSet<>(allNames); // Defensive copy
    this.payload = payload;
    this.timestampMs = timestampMs;
  }
}
