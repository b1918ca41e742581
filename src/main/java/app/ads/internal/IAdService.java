package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface; views are passed as object wrappers across the process boundary.
 */
public interface IAdService extends IInterface {
	public void attachView(IObjectWrapper view);

	public void detachView(IObjectWrapper view);

	public void notifyReady(IObjectWrapper view);

	/**
	 * The meaning of state values is set by the other side.
	 */
	public void setState(IObjectWrapper view, int state);

	public void setListener(MediaContentListener listener);

	public IObjectWrapper getView(String id);

	public void bindView(IObjectWrapper view);

	public void sendMessage(String event, IObjectWrapper value);

	public void shutdown();
}
