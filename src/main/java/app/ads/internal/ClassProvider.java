/*
 * Provider whose get returns the held SourceHolder's source field as it is at call time.
 */
package app.ads.internal;

public final class ClassProvider implements AdProvider {
  public final SourceHolder source;

  public ClassProvider(SourceHolder source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.source;
  }
}
