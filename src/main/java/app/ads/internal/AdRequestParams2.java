/*
 * Holds a tag, two flags and a Bundle of extras in final fields. The Bundle reference is stored as
 * passed, so its contents stay mutable.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AdRequestParams2 {
  public final String tag;
  public final boolean enabled;
  public final boolean removable;
  public final Bundle extras;

  public AdRequestParams2(String tag, boolean enabled, boolean removable, Bundle extras) {
    this.tag = tag;
    this.enabled = enabled;
    this.removable = removable;
    this.extras = extras;
  }
}
