/*
 * Provider whose every get call returns a new ResponseLookup instance.
 */
package app.ads.internal;

public final class ParserFactory implements AdProvider {

  public ParserFactory() {}

  @Override
  public final Object get() {
    return new ResponseLookup();
  }
}
