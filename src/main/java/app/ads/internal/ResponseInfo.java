package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Binder interface describing a loaded ad's response (transactions 1 adapter class, 2 response id, 3 adapter responses). */
public interface ResponseInfo extends IInterface {
    /**
     * Method order here differs from the transaction numbers: the response id is transaction 2 and
     * the adapter class is transaction 1.
     */
    String getResponseId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    List<AdapterResponseInfo> getAdapterResponses() throws RemoteException;
}
