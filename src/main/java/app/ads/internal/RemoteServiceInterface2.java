/*
 * Marker interface that adds no methods to IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
}
