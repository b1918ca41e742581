/*
 * Values for where a trigger came from, with UNKNOWN as the value used when the source is not
 * known.
 */
package app.ads.internal;

public enum TriggerSource {
  UNKNOWN,
  API,
  GESTURE,
  DEBUG_MENU
}
