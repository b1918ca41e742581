/*
 * Plain holder for a count, a weight and a value; the spec argument is ignored.
 */
package app.ads.internal;

public final class Settings {
  public int count;
  public float weight;
  public int value;

  public Settings() {}

  public Settings(Object spec) {}
}
