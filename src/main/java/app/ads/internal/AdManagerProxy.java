/*
 * Client side of a binder interface for managing an ad. Each method packs its arguments into a
 * parcel from obtainParcel and sends it under a fixed transaction code. Calls with no result go
 * through transactVoid. Calls with a result go through transact, read the reply, and recycle it
 * after reading. A binder returned in a reply becomes an interface: a local implementation found
 * under the descriptor is used directly, and otherwise the binder is wrapped in a proxy. The codes
 * and the order of writes and reads must match the remote stub exactly, or the other side reads
 * the wrong fields.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

/**
 * Binder proxy for the remote IAdManager interface.
 */
public final class AdManagerProxy extends BinderProxy implements AdManager {
/**
 * The descriptor given to the base class names the remote interface; it must equal the one the
 * remote stub checks.
 */
public AdManagerProxy(IBinder iBinder) {
		super(iBinder,"com.google.android.gms.ads.internal.client.IAdManager");
	}

	/**
	 * Parcelable arguments are written with ParcelUtils.writeParcelable before the transaction,
	 * and the remote side must read them with the matching creator.
	 */
	@Override
	public final void setOptions(AdManagerOptions adManagerOptions) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adManagerOptions);
		transactVoid(39, obtainAndWriteInterfaceToken);
	}

	/**
	 * Listeners cross the process boundary as binders, so the callback object is written as an
	 * interface rather than flattened into the parcel.
	 */
	@Override
	public final void setAppEventListener(IAppEventListener appEventListener) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, (IInterface) appEventListener);
		transactVoid(8, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setAdSizeInfo(AdExtrasParcel adExtrasParcel) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adExtrasParcel);
		transactVoid(13, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setFullScreenContentCallback(SessionHandler sessionHandler) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, (IInterface) sessionHandler);
		transactVoid(45, obtainAndWriteInterfaceToken);
	}

	public final void setNativeOptions(AdOptionsParcelable adOptionsParcelable) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adOptionsParcelable);
		transactVoid(29, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setAdListener(RemoteAdListener adListener) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, adListener);
		transactVoid(7, obtainAndWriteInterfaceToken);
	}

	public final void setAdInfo(OverlayListener overlayListener) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, overlayListener);
		transactVoid(42, obtainAndWriteInterfaceToken);
	}

	@Override
	public final IObjectWrapper getAdFrame() throws RemoteException {
		// The whole reply is handed to StringUtils.procIInterfaceFinish, which turns it into the
		// returned wrapper object.
		Parcel transactAndReadException =
			transact(1, obtainParcel());
		IObjectWrapper dynamiteInterface =StringUtils.procIInterfaceFinish(transactAndReadException);
		return dynamiteInterface;
	}

	@Override
	public final void setAppOpenAdLoadCallback(ServiceCallback serviceCallback) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, serviceCallback);
		transactVoid(40, obtainAndWriteInterfaceToken);
	}

	@Override
	public final AdExtrasParcel getAdSizeInfo() throws RemoteException {
		// The result is read with AdExtrasParcel.CREATOR before the reply is recycled, since a
		// recycled parcel can no longer be read.
		Parcel transactAndReadException =transact(12, obtainParcel());
		AdExtrasParcel readParcelable = ParcelUtils.readParcelable(transactAndReadException, AdExtrasParcel.CREATOR);
		transactAndReadException.recycle();
		return readParcelable;
	}

	public final IVideoController getVideoController() throws RemoteException {
		Parcel transactAndReadException =
			transact(26, obtainParcel());
		// A null binder in the reply yields a null controller rather than a proxy.
		IBinder readStrongBinder = transactAndReadException.readStrongBinder();
		IVideoController controllerProxy2;
		if (readStrongBinder == null) {
			controllerProxy2 = null;
		} else {
			// If the binder lives in this process, queryLocalInterface returns the object itself
			// and it is used directly; otherwise a VideoControllerProxy forwards calls across
			// processes.
			IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
			controllerProxy2 = queryLocalInterface instanceof IVideoController ? (IVideoController) queryLocalInterface : new VideoControllerProxy(readStrongBinder);
		}
		transactAndReadException.recycle();
		return controllerProxy2;
	}

	/**
	 * pause, resume and destroy send an otherwise empty parcel, so only the transaction code tells
	 * them apart.
	 */
	public final void pause() throws RemoteException {
			Parcel obtain = obtainParcel();
			transactVoid(5, obtain);
	}

	@Override
	public final void destroy() throws RemoteException {
		Parcel obtain = obtainParcel();
		transactVoid(2, obtain);
	}

	@Override
	public final boolean loadAd(AdLoadParams adLoadParams) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adLoadParams);
		Parcel transactAndReadException =
			transact(4, obtainAndWriteInterfaceToken);
		// The remote side answers with an int and any nonzero value counts as true, so a reply of
		// 1 gives true and 0 gives false.
		boolean loading = transactAndReadException.readInt() != 0;
		transactAndReadException.recycle();
		return loading;
	}

	@Override
	public final void setAdClickListener(AdClickCallback adCallback) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, adCallback);
		transactVoid(20, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void showInterstitial(IObjectWrapper iObjectWrapper) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
		transactVoid(44, obtainAndWriteInterfaceToken);
	}

	public final void setMuted(boolean muted) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ClassLoader classLoader = ParcelUtils.classLoader;
		// Booleans travel as int 1 or 0, which matches the nonzero test used when a boolean is
		// read back.
		obtainAndWriteInterfaceToken.writeInt(muted ? 1 : 0);
		transactVoid(34, obtainAndWriteInterfaceToken);
	}

	public final ResponseInfo getResponseInfo() throws RemoteException {
		// Uses the same binder-to-interface conversion as getVideoController, keyed by the
		// response-info descriptor and falling back to ResponseInfoProxy.
		Parcel obtainAndWriteInterfaceToken = transact(41, obtainParcel());
		IBinder iBinder = obtainAndWriteInterfaceToken.readStrongBinder();
		ResponseInfo responseInfoProxy;
		if (iBinder == null) {
			responseInfoProxy =null;
		} else {
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
			responseInfoProxy = queryLocalInterface instanceof ResponseInfo? (ResponseInfo) queryLocalInterface : new ResponseInfoProxy(iBinder);
		}
		obtainAndWriteInterfaceToken.recycle();
		return responseInfoProxy;
	}

	@Override
	public final void loadAd(AdLoadParams adLoadParams, ServiceCallbacks adLoadCallback) throws RemoteException {
		// The load parameters are written before the callback binder, and the remote stub must
		// read them in that order.
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adLoadParams);
		ParcelUtils.writeInterface(obtainAndWriteInterfaceToken, adLoadCallback);
		transactVoid(43, obtainAndWriteInterfaceToken);
	}

	public final void resume() throws RemoteException {
		Parcel obtain = obtainParcel();
		transactVoid(6, obtain);
	}

	@Override
	public final String getAdUnitId() throws RemoteException {
		Parcel transactAndReadException = transact(31, obtainParcel());
		// Parcel.readString returns null when the remote side wrote a null string, so callers can
		// receive null.
		String readString = transactAndReadException.readString();
		transactAndReadException.recycle();
		return readString;
	}

	public final void setManualImpressionsEnabled(boolean enabled) throws RemoteException {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ClassLoader classLoader = ParcelUtils.classLoader;
		obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
		transactVoid(22, obtainAndWriteInterfaceToken);
	}
}
