package app.ads.internal;

public final class Settings {
  public int count;
  public float ratio;
  public int limit;

  /**
   * The spec constructor leaves all fields at their zero defaults.
   */
  public Settings() {}

  public Settings(SettingsSpec spec) {}
}
