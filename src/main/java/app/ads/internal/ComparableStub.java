/*
 * A Comparable whose compareTo throws a NullPointerException for every argument.
 */
package app.ads.internal;

public final class ComparableStub implements Comparable {
  @Override
  public final int compareTo(Object other) {
    throw null;
  }
}
