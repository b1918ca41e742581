package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

/**
 * Binder proxy for the remote IAdManager interface.
 */
public final class AdManagerProxy extends BinderProxy implements AdManager {
public AdManagerProxy(IBinder iBinder) {
		// Every parcel obtained by this proxy carries this interface descriptor.
		super(iBinder,"com.google.android.gms.ads.internal.client.IAdManager");
	}

	@Override
	public final void setOptions(AdManagerOptions adManagerOptions) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adManagerOptions);
		// Each transaction code must match the remote IAdManager method order; changing a code
		// calls a different remote method.
		transact(39, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setAdRequest(AdRequestParcel adRequestParcel) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken,adRequestParcel);
		transact(8, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setAdListener(AdExtrasParcel adExtrasParcel) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adExtrasParcel);
		transact(13, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setPublisherRequest(SessionHandler sessionHandler) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, sessionHandler);
		transact(45, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setNativeOptions(AdOptionsParcelable adOptionsParcelable) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adOptionsParcelable);
		transact(29, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setAdSizes(AdSizes adSizes) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adSizes);
		transact(7, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setAdInfo(OverlayListener overlayListener) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, overlayListener);
		transact(42, obtainAndWriteInterfaceToken);
	}

	@Override
	public final IObjectWrapper getAdSize() {
		Parcel transactAndReadException =
			transact(1, obtainParcel());
		IObjectWrapper dynamiteInterface =StringUtils.readInterface(transactAndReadException);
		return dynamiteInterface;
	}

	@Override
	public final void setPaidEventListener(ServiceCallback serviceCallback) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, serviceCallback);
		transact(40, obtainAndWriteInterfaceToken);
	}

	@Override
	public final AdExtrasParcel getAdInfo() {
		Parcel transactAndReadException =transact(12, obtainParcel());
		AdExtrasParcel readParcelable = ParcelUtils.readParcelable(transactAndReadException, AdExtrasParcel.CREATOR);
		transactAndReadException.recycle();
		return readParcelable;
	}

	@Override
	public final IVideoController getVideoController() {
		Parcel transactAndReadException =
			transact(26, obtainParcel());
		// A null binder in the reply means there is no controller, and null is returned.
		IBinder readStrongBinder = transactAndReadException.readStrongBinder();
		IVideoController controllerProxy2;
		if (readStrongBinder == null) {
			controllerProxy2 = null;
		} else {
			IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
			// A local implementation is used directly; a remote one is wrapped in a proxy.
			controllerProxy2 = queryLocalInterface instanceof IVideoController ? (IVideoController) queryLocalInterface : new VideoControllerProxy(readStrongBinder);
		}
		transactAndReadException.recycle();
		return controllerProxy2;
	}

	@Override
	public final void destroy() {
			Parcel obtain = obtainParcel();
			transact(5,obtain);
	}

	@Override
	public final void pause() {
		Parcel obtain = obtainParcel();
		transact(2,obtain);
	}

	@Override
	public final boolean isLoading(AdLoadParams adLoadParams) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adLoadParams);
		Parcel transactAndReadException =
			transact(4, obtainAndWriteInterfaceToken);
		// The remote side sends booleans as ints, and any nonzero value means true.
		boolean loading = transactAndReadException.readInt() != 0;
		transactAndReadException.recycle();
		return loading;
	}

	@Override
	public final void setAdCallback(AdCallback adCallback) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adCallback);
		transact(20, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setPlayer(IObjectWrapper iObjectWrapper) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, iObjectWrapper);
		transact(44, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void setMuted(boolean muted) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ClassLoader classLoader = ParcelUtils.classLoader;
		// Booleans are sent as 1 or 0.
		obtainAndWriteInterfaceToken.writeInt(muted ? 1 : 0);
		transact(34, obtainAndWriteInterfaceToken);
	}

	@Override
	public final ResponseInfo getResponseInfo() {
		Parcel obtainAndWriteInterfaceToken = transact(41, obtainParcel());
		IBinder iBinder = obtainAndWriteInterfaceToken.readStrongBinder();
		ResponseInfo responseInfoProxy;
		if (iBinder == null) {
			responseInfoProxy =null;
		} else {
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
			// A local implementation is returned as is; otherwise it is wrapped in a proxy.
			responseInfoProxy = queryLocalInterface instanceof ResponseInfo? (ResponseInfo) queryLocalInterface : new ResponseInfoProxy(iBinder);
		}
		obtainAndWriteInterfaceToken.recycle();
		return responseInfoProxy;
	}

	@Override
	public final void loadAd(AdLoadParams adLoadParams, AdLoadCallback adLoadCallback) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		// The load params must be written before the callback, in the order the remote side reads
		// them.
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adLoadParams);
		ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adLoadCallback);
		transact(43, obtainAndWriteInterfaceToken);
	}

	@Override
	public final void resume() {
		Parcel obtain = obtainParcel();
		transact(6,obtain);
	}

	@Override
	public final String getMediationAdapterClassName() {
		Parcel transactAndReadException = transact(31, obtainParcel());
		String readString = transactAndReadException.readString();
		transactAndReadException.recycle();
		return readString;
	}

	@Override
	public final void setManualImpressionsEnabled(boolean enabled) {
		Parcel obtainAndWriteInterfaceToken = obtainParcel();
		ClassLoader classLoader = ParcelUtils.classLoader;
		obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
		transact(22, obtainAndWriteInterfaceToken);
	}
}
