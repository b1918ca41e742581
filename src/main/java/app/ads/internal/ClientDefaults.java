package app.ads.internal;

/**
 * Holds a shared ClientConfig instance.
 */
public final class ClientDefaults {
  /**
   * One instance shared by every caller for the life of the process.
   */
  public static final ClientConfig instance = new ClientConfig();
}
