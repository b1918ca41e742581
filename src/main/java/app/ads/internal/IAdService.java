/*
 * Binder interface for a remote ad service. It works on views passed as wrapped objects:
 * attaching, detaching, binding and looking them up by id, setting their state, and sending named
 * events. It also sets a media content listener and shuts the service down. Each call can throw
 * RemoteException when the remote side fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

public interface IAdService extends IInterface {
	public void attachView(IObjectWrapper view) throws RemoteException;

	public void detachView(IObjectWrapper view) throws RemoteException;

	public void notifyReady(IObjectWrapper view) throws RemoteException;

	public void setState(IObjectWrapper view, int state) throws RemoteException;

	public void setListener(MediaContentListener listener) throws RemoteException;

	public IObjectWrapper getView(String id) throws RemoteException;

	public void bindView(IObjectWrapper view) throws RemoteException;

	public void sendMessage(String event, IObjectWrapper value) throws RemoteException;

	public void shutdown() throws RemoteException;
}
