/*
 * Builds EmptyRequest messages starting from the default instance; the marker constructor does the
 * same and ignores its argument.
 */
package app.ads.internal;

public final class EmptyRequestBuilder extends BaseBuilder<EmptyRequest, EmptyRequestBuilder> implements ObjectFactory {
  public EmptyRequestBuilder() {
    super(EmptyRequest.getDefaultInstance());
  }

  public EmptyRequestBuilder(EmptyPlaceholderTwo marker) {
    super(EmptyRequest.getDefaultInstance());
  }
}
