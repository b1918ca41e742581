/*
 * Holds one shared SingletonHolder, created when this class is initialized.
 */
package app.ads.internal;

public final class Singletons3 {
  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
