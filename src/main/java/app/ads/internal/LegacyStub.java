/*
 * A deprecated class whose single method always throws, through throw null, a
 * NullPointerException.
 */
package app.ads.internal;

@Deprecated
public class LegacyStub
{


  public void fail()
  {
    throw null;
  }
}
