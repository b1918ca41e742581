/*
 * Binder interface with a single callback that receives a ParcelableRecord.
 */
package app.ads.internal;

import android.os.IInterface;

public interface OverlayListener extends IInterface {

    void notifyOverlay(ParcelableRecord record);
}
