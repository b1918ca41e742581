/*
 * Measurement service operations as the tasks in this package call them, served either by a local
 * implementation found through queryLocalInterface or by RemoteMeasurementProxy over Binder.
 * Methods that take a BundleReceiver return nothing themselves; any answer comes back through the
 * receiver's set call. Each timestamp comes from the calling task's construction time, not from
 * when the call runs.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

public interface MeasurementService extends IInterface {

	void getCachedAppInstanceId(final BundleReceiver result) throws RemoteException;

	/**
	 * BeginActivityScopeTask passes elapsed realtime here, as OnActivityPausedTask does for
	 * onActivityPaused.
	 */
	void beginActivityScope(final IObjectWrapper wrapper, final long timestamp) throws RemoteException;

	void logEventWithOrigin(final String type, final String name, final IObjectWrapper wrapper1, final boolean broadcast, final long timestamp) throws RemoteException;

	void setDefaultEventParameters(final Bundle bundle, final long timestamp) throws RemoteException;

	void registerEventCallback(final String eventName, final BundleReceiver receiver) throws RemoteException;

	void getGmpAppId(final BundleReceiver result) throws RemoteException;

	/**
	 * In the proxy, background and broadcast travel as ints, 1 for true and 0 for false.
	 */
	void logEventAndBundle(final String type, final String name, final Bundle bundle, final boolean background, final boolean broadcast, final long timestamp) throws RemoteException;

	void getMaxUserProperties(final BundleReceiver result) throws RemoteException;

	void getUserProperties(final String packageName, final String origin, final boolean toggle, final BundleReceiver result) throws RemoteException;

	void onActivityStopped(final IObjectWrapper wrapper, final long timestamp) throws RemoteException;

	void setCurrentScreen(final IObjectWrapper wrapper, final long timestamp) throws RemoteException;

	void getConditionalUserProperties(final String packageName, final String origin, final BundleReceiver result) throws RemoteException;

	void onActivityCreated(final IObjectWrapper wrapper, final Bundle bundle, final long timestamp) throws RemoteException;

	void setEventInterceptor(final IObjectWrapper wrapper, final BundleReceiver receiver, final long timestamp) throws RemoteException;

	void onActivityDestroyed(final IObjectWrapper wrapper, final long timestamp) throws RemoteException;

	void getAppInstanceId(final BundleReceiver result) throws RemoteException;

	void onActivityPaused(final IObjectWrapper wrapper, final long timestamp) throws RemoteException;

	void setConsentParameters(final Bundle bundle, final long timestamp) throws RemoteException;

	void sendConditionalEvent(final String packageName, final String origin, final Bundle bundle) throws RemoteException;

	void performAction(final Bundle bundle, final BundleReceiver receiver, final long timestamp) throws RemoteException;

	/**
	 * SetSessionIdTask and SetMinimumSessionDurationTask both send elapsed realtime as the
	 * timestamp.
	 */
	void setSessionId(final String id, final long timestamp) throws RemoteException;

	void setMinimumSessionDuration(final String packageName, final long timestamp) throws RemoteException;

	void getTestFlag(final BundleReceiver receiver) throws RemoteException;

	void logHealthData(final int errorCode, final String message, final IObjectWrapper wrapper1, final IObjectWrapper wrapper2, final IObjectWrapper wrapper3) throws RemoteException;

	/**
	 * InitializeTask sends wall-clock time here, after storing this service in the connector.
	 */
	void initialize(final IObjectWrapper wrapper, final EventParamsParcel params, final long timestamp) throws RemoteException;

	/**
	 * SetScreenNameTask fills name and origin with its screen name and screen class and passes
	 * wall-clock time.
	 */
	void setScreenName(final IObjectWrapper wrapper, final String name, final String origin, final long timestamp) throws RemoteException;
}
