/*
 * Binder interface type that adds no methods to IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ExtraInterface extends IInterface {}
