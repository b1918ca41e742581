/*
 * Supplies a new LoadConfig built from three fixed numbers on each call.
 */
package app.ads.internal;

public final class ConfigProvider2 implements AdProvider {
  @Override
  public final Object get() {
    return new LoadConfig(15, 16, 1005);
  }
}
