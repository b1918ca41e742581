/*
 * Wraps a SparseBooleanArray and passes size, equals and hashCode on to it, so two wrappers
 * compare by whatever the arrays' own equals reports.
 */
package app.ads.internal;

import android.util.SparseBooleanArray;

public final class SparseBooleanWrapper {
  public final SparseBooleanArray values;

  public SparseBooleanWrapper(SparseBooleanArray bools) {
    this.values = bools;
  }

  public final int size() {
    return this.values.size();
  }

  @Override
  public final boolean equals(Object obj) {
    // The same instance is equal at once; null or any other type is unequal through the instanceof
    // test.
    return this == obj ||
        (obj instanceof SparseBooleanWrapper && this.values.equals(
                ((SparseBooleanWrapper) obj).values)
        );
  }

  @Override
  public final int hashCode() {
    return this.values.hashCode();
  }
}
