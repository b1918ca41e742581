/*
 * Callback interface with one no-argument method, onAdClicked, returning nothing.
 */
package app.ads.internal;

public interface AdClickListener2 {
  void onAdClicked();
}
