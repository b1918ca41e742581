/*
 * Marker binder interface with no methods of its own, used as the callback type handed to a
 * service broker.
 */
package app.connection;

import android.os.IInterface;

public interface CallbackToken extends IInterface {
}
