/*
 * Binder callback interface that receives a list of SessionInfo items.
 */
package app.ads.internal;

import android.os.IInterface;

import java.util.List;

public interface ItemListCallback extends IInterface {
    void onItemsReceived(List<SessionInfo> list);
}
