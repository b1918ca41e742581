/*
 * Holds one shared SingletonInstance, created when this class is initialized.
 */
package app.ads.internal;

public final class SingletonHolder {
  public static final SingletonInstance INSTANCE = new SingletonInstance();
}
