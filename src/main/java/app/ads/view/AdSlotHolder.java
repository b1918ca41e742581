/*
 * Deprecated abstract holder whose only member is an empty listener interface.
 */
package app.ads.view;

@Deprecated
public abstract class AdSlotHolder {

  @Deprecated
  public interface OnAdEventListener {}
}
