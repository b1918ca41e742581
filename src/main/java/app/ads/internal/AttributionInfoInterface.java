package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Binder interface of a native ad's attribution (IAttributionInfo): its text (code 2) and images (code 3). */
public interface AttributionInfoInterface extends IInterface {
    String getText() throws RemoteException;

    List<ImageInterface> getAttributions() throws RemoteException;
}
