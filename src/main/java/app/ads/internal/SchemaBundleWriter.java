/*
 * Writes the held state's config value into a Bundle under the key key_schema; the argument must
 * be a Bundle, or the cast throws ClassCastException.
 */
package app.ads.internal;

import android.os.Bundle;

/**
 * Writes the specified schema to the bundle.
 */
public final class SchemaBundleWriter implements ResultCallback3 {
  public final SchemaHolder2 state;

  public SchemaBundleWriter(SchemaHolder2 state) {
    this.state = state;
  }

  @Override
  public final void accept(Object bundle) {
    SchemaHolder2 state = this.state;
    ((Bundle) bundle).putString("key_schema", state.config.value);
  }
}
