package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of a native ad's image (INativeAdImage): its drawable, address, scale and size. */
public interface ImageInterface extends IInterface {
    /**
     * Each call crosses a binder, so any of them can throw RemoteException if the remote side goes
     * away.
     */
    IObjectWrapper getDrawableWrapper() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
