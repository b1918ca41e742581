/*
 * Holds one AdLogger, created when the class is initialized.
 */
package app.ads.internal;

public final class LoggerHolder {

  public static final AdLogger DEFAULT_LOGGER = new AdLogger();
}
