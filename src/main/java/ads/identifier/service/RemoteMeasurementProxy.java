/*
 * Client-side Binder proxy for the measurement service. Each method builds a request parcel headed
 * by the interface token, writes its arguments in a fixed order and sends them under its own
 * transaction code. transact blocks for the reply, rethrows any exception the service reported and
 * recycles both parcels. The service reads arguments in write order, so each method's write order
 * and code must match the service side.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.ParcelUtils;

public final class RemoteMeasurementProxy implements MeasurementService, IInterface {

	/**
	 * Written first into every request so the receiving side can check which interface the call is
	 * meant for.
	 */
	public final String descriptor;
	public final IBinder binder;

	public RemoteMeasurementProxy(IBinder remote) {
		binder = remote;
		descriptor = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/**
	 * The returned parcel comes from the pool and is recycled by transact, so it must not be
	 * touched after it is sent.
	 */
	public final Parcel createRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}

	public final void transact(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			// Flag 0 makes a two-way call, so the calling thread blocks until the service replies.
			binder.transact(code, data, reply, 0);
			// readException rethrows an exception the service wrote into the reply, surfacing
			// remote failures to the calling task.
			reply.readException();
		} finally {
			// Recycling in finally returns both parcels to the pool even when transact or
			// readException throws.
			data.recycle();
			reply.recycle();
		}
	}

	/**
	 * Transaction 1 sends the wrapper as a binder, params flattened as a parcelable, then the
	 * timestamp.
	 */
	@Override
	public final void initialize(IObjectWrapper wrapper, EventParamsParcel params, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		ParcelUtils.writeParcelable(data, params);
		data.writeLong(timestamp);
		transact(1, data);
	}

	/**
	 * Transaction 2 sends two strings, the bundle, two booleans as ints, then the timestamp.
	 */
	@Override
	public final void logEventAndBundle(String type, String name, Bundle bundle, boolean background, boolean broadcast, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(type);
		data.writeString(name);
		ParcelUtils.writeParcelable(data, bundle);
		data.writeInt(background ? 1 : 0);
		data.writeInt(broadcast ? 1 : 0);
		data.writeLong(timestamp);
		transact(2, data);
	}

	/**
	 * Transaction 4 sends the wrapper between the strings and the broadcast int.
	 */
	@Override
	public final void logEventWithOrigin(String type, String name, IObjectWrapper wrapper1, boolean broadcast, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(type);
		data.writeString(name);
		ParcelUtils.writeInterface(data, wrapper1);
		data.writeInt(broadcast ? 1 : 0);
		data.writeLong(timestamp);
		transact(4, data);
	}

	/**
	 * Transaction 8 sends the bundle followed by the timestamp; setConsentParameters below uses
	 * the same layout under code 44.
	 */
	@Override
	public final void setDefaultEventParameters(Bundle bundle, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeParcelable(data, bundle);
		data.writeLong(timestamp);
		transact(8, data);
	}

	/**
	 * Transaction 6 sends the event name and then the receiver as a binder, through which the
	 * service can call back.
	 */
	@Override
	public final void registerEventCallback(String eventName, BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(eventName);
		ParcelUtils.writeInterface(data, receiver);
		transact(6, data);
	}

	/**
	 * getGmpAppId, getTestFlag and getMaxUserProperties each send only the receiver, under codes
	 * 19, 21 and 22.
	 */
	@Override
	public final void getGmpAppId(BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, receiver);
		transact(19, data);
	}

	@Override
	public final void getTestFlag(BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, receiver);
		transact(21, data);
	}

	@Override
	public final void getMaxUserProperties(BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, receiver);
		transact(22, data);
	}

	/**
	 * Transaction 10 sends both strings before the receiver.
	 */
	@Override
	public final void getConditionalUserProperties(String packageName, String origin, BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(packageName);
		data.writeString(origin);
		ParcelUtils.writeInterface(data, receiver);
		transact(10, data);
	}

	@Override
	public final void setMinimumSessionDuration(String packageName, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(packageName);
		data.writeLong(timestamp);
		transact(24, data);
	}

	/**
	 * Transaction 5 places the toggle, as an int, between the strings and the receiver.
	 */
	@Override
	public final void getUserProperties(String packageName, String origin, boolean toggle, BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(packageName);
		data.writeString(origin);
		data.writeInt(toggle ? 1 : 0);
		ParcelUtils.writeInterface(data, receiver);
		transact(5, data);
	}

	@Override
	public final void sendConditionalEvent(String packageName, String origin, Bundle bundle) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(packageName);
		data.writeString(origin);
		ParcelUtils.writeParcelable(data, bundle);
		transact(9, data);
	}

	@Override
	public final void setConsentParameters(Bundle bundle, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeParcelable(data, bundle);
		data.writeLong(timestamp);
		transact(44, data);
	}

	/**
	 * Transaction 32 sends the bundle, the receiver and then the timestamp.
	 */
	@Override
	public final void performAction(Bundle bundle, BundleReceiver receiver, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeParcelable(data, bundle);
		ParcelUtils.writeInterface(data, receiver);
		data.writeLong(timestamp);
		transact(32, data);
	}

	@Override
	public final void setEventInterceptor(IObjectWrapper wrapper, BundleReceiver receiver, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		ParcelUtils.writeInterface(data, receiver);
		data.writeLong(timestamp);
		transact(31, data);
	}

	/**
	 * App instance id uses code 17, and its cached variant below uses code 16; both send only the
	 * receiver.
	 */
	@Override
	public final void getAppInstanceId(BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, receiver);
		transact(17, data);
	}

	@Override
	public final void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, receiver);
		transact(16, data);
	}

	/**
	 * The activity callbacks share one layout of wrapper then timestamp, under codes 30, 26, 25
	 * and 29. onActivityCreated also sends a bundle, under code 27.
	 */
	@Override
	public final void beginActivityScope(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		data.writeLong(timestamp);
		transact(30, data);
	}

	@Override
	public final void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		ParcelUtils.writeParcelable(data, bundle);
		data.writeLong(timestamp);
		transact(27, data);
	}

	@Override
	public final void onActivityDestroyed(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		data.writeLong(timestamp);
		transact(26, data);
	}

	@Override
	public final void onActivityPaused(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		data.writeLong(timestamp);
		transact(25, data);
	}

	@Override
	public final void onActivityStopped(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		data.writeLong(timestamp);
		transact(29, data);
	}

	/**
	 * The message and the three wrappers follow the fixed code in that order, under transaction
	 * 33.
	 */
	@Override
	public final void logHealthData(int errorCode, String message, IObjectWrapper wrapper1, IObjectWrapper wrapper2, IObjectWrapper wrapper3) throws RemoteException {
		Parcel data = createRequestParcel();
		// the code is always sent as 5, whatever is passed in
		data.writeInt(5);
		data.writeString(message);
		ParcelUtils.writeInterface(data, wrapper1);
		ParcelUtils.writeInterface(data, wrapper2);
		ParcelUtils.writeInterface(data, wrapper3);
		transact(33, data);
	}

	@Override
	public final void setCurrentScreen(IObjectWrapper wrapper, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		data.writeLong(timestamp);
		transact(28, data);
	}

	/**
	 * Transaction 15 sends the wrapper, name, origin and timestamp in that order.
	 */
	@Override
	public final void setScreenName(IObjectWrapper wrapper, String name, String origin, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		ParcelUtils.writeInterface(data, wrapper);
		data.writeString(name);
		data.writeString(origin);
		data.writeLong(timestamp);
		transact(15, data);
	}

	@Override
	public final void setSessionId(String id, long timestamp) throws RemoteException {
		Parcel data = createRequestParcel();
		data.writeString(id);
		data.writeLong(timestamp);
		transact(23, data);
	}
}
