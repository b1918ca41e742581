/*
 * Holds an identifier string together with a Bundle of extras in two final fields.
 */
package app.ads.internal;

import android.os.Bundle;

public final class NamedBundle {
  public final String identifier;
  public final Bundle extras;

  public NamedBundle(String identifier, String displayName, Bundle extras) {
    this.identifier = identifier;
    this.extras = extras;
  }
}
