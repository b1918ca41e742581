/*
 * Provider whose get returns a new, empty HashMap each call.
 */
package app.ads.internal;

import java.util.HashMap;

public final class MapSupplier implements AdProvider {
    @Override
    public final Object get() {
       return new HashMap<>();
    }
}
