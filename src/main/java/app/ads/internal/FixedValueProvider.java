/*
 * Provider returning a new LoadConfig built from the same three constants.
 */
package app.ads.internal;

public final class FixedValueProvider implements AdProvider {
  @Override
  public Object get() {
    return new LoadConfig(17,18, 1006);
  }
}
