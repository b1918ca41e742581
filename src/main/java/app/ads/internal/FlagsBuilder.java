/*
 * One-shot builder that collects integer flags as true entries and produces a FlagSet. After
 * build, any further setFlag or build call fails its state check.
 */
package app.ads.internal;

import android.util.SparseBooleanArray;

import app.ads.internal.Preconditions;

public final class FlagsBuilder {
  public final SparseBooleanArray flags = new SparseBooleanArray();
  public boolean built;

  public final FlagsBuilder setFlag(int flag) {
    Preconditions.checkState(!built);
    flags.append(flag, true);
    return this;
  }

  public final FlagSet build() {
    Preconditions.checkState(!built);
    built = true;
    return new FlagSet(flags);
  }
}
