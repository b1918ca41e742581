/*
 * Provider whose every get call returns a new AdRequestBuilder2 instance.
 */
package app.ads.internal;

public final class HttpClientFactory implements AdProvider {

  public HttpClientFactory() {}

  @Override
  public final Object get() {
    return new AdRequestBuilder2();
  }
}
