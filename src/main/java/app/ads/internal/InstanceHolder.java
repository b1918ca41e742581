/*
 * Holds one InstanceImpl, created when this class is initialized.
 */
package app.ads.internal;

public final class InstanceHolder {

  public static final InstanceImpl instance = new InstanceImpl();

}
