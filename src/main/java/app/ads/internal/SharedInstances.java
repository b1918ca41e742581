/*
 * Holds one SharedInstance, created when this class is initialized.
 */
package app.ads.internal;

public final class SharedInstances {

  public static final SharedInstance instance = new SharedInstance();

}
