/*
 * A listener that receives a boolean through two separate callbacks.
 */
package app.ads.internal;

public interface BooleanListener {
  void onChanged(boolean value);
  void onUpdate(boolean value);
}
