/*
 * Holds two boolean flags; clone and copy both return a field-for-field copy made by Object.clone,
 * and copy differs only in returning the CloneableFlags type.
 */
package app.ads.internal;

public final class CloneableFlags implements Cloneable {

  public boolean flagA;
  public boolean flagB;

  @Override
  public final Object clone() {
    try {
      return (CloneableFlags) super.clone();
    } catch (CloneNotSupportedException e) {
      // Can't happen.
      throw new AssertionError();
    }
  }

  public final CloneableFlags copy() {
    try {
      return (CloneableFlags) super.clone();
    } catch (CloneNotSupportedException e) {
      // Can't happen.
      throw new AssertionError();
    }
  }
}
