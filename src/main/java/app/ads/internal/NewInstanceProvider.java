/*
 * Provides a new TaskHolder2 on every get call, never a shared instance.
 */
package app.ads.internal;

public final class NewInstanceProvider implements AdProvider {

  @Override
  public final Object get() {
    return new TaskHolder2();
  }
}
