/*
 * Holds one SharedInstance, created at class initialization, shared through INSTANCE.
 */
package app.ads.internal;

public final class Singletons {
  public static final SharedInstance INSTANCE = new SharedInstance();
}
