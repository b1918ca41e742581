/*
 * Unpacks incoming binder transactions for the ad request service and routes them to the
 * implementing subclass. Each case reads its arguments in the order the caller wrote them,
 * resolves any listener binder to a local object or a remote proxy, calls the matching method on
 * this object cast to AdRequestServiceImpl, and writes a no-exception header into the reply. Codes
 * 4 to 7 share the listener lookup and differ only in which stream is opened.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BinderStub implements AdRequestService {

	public AdRequestServiceStub() {
		super("com.google.android.gms.ads.internal.request.IAdRequestService");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
		StreamingResponseListener listener;
		IBinder binder;
		IInterface queryLocalInterface;
		switch (code) {
			case 1:
				// The request is read only to advance past it, and the reply carries a null
				// parcelable as its result.
				ParcelUtils.readParcelable(parcel, AdRequestInfoParcel.CREATOR);
				reply.writeNoException();
				ParcelUtils.writeParcelable(reply, null);
				break;
			case 2:
				AdRequestInfoParcel adRequestInfoParcel = ParcelUtils.readParcelable(parcel, AdRequestInfoParcel.CREATOR);
				IBinder responseBinder = parcel.readStrongBinder();
				if (responseBinder != null) {
					queryLocalInterface = responseBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
					if (queryLocalInterface instanceof AdResponseListener) {
					}
				}
				reply.writeNoException();
				break;
			case 4:
				SignalRequest signalRequestParcel = ParcelUtils.readParcelable(parcel, SignalRequest.CREATOR);
				binder = parcel.readStrongBinder();
				// A null binder leaves the listener null; a binder whose local interface is a
				// StreamingResponseListener is used directly, and any other binder is wrapped in a
				// proxy.
				if (binder == null) {
					listener = null;
				} else {
					queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (queryLocalInterface instanceof StreamingResponseListener) {
						listener = (StreamingResponseListener) queryLocalInterface;
					} else {
						listener = new StreamingResponseListenerProxy(binder);
					}
				}
				((AdRequestServiceImpl) this).handleRequest(signalRequestParcel, listener);
				reply.writeNoException();
				break;
			case 5:
				SignalRequest signalRequestParcel2 = ParcelUtils.readParcelable(parcel, SignalRequest.CREATOR);
				binder = parcel.readStrongBinder();
				if (binder == null) {
					listener = null;
				} else {
					queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (queryLocalInterface instanceof StreamingResponseListener) {
						listener = (StreamingResponseListener) queryLocalInterface;
					} else {
						listener = new StreamingResponseListenerProxy(binder);
					}
				}
				AdRequestServiceImpl service = (AdRequestServiceImpl) this;
				// The calling uid is read here, while the transaction is still being dispatched,
				// and passed into openStream.
				service.sendStream(service.openStream(signalRequestParcel2, Binder.getCallingUid()), listener);
				reply.writeNoException();
				break;
			case 6:
				signalRequestParcel2 = ParcelUtils.readParcelable(parcel, SignalRequest.CREATOR);
				binder = parcel.readStrongBinder();
				if (binder == null) {
					listener = null;
				} else {
					queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (queryLocalInterface instanceof StreamingResponseListener) {
						listener = (StreamingResponseListener) queryLocalInterface;
					} else {
						listener = new StreamingResponseListenerProxy(binder);
					}
				}
				service = (AdRequestServiceImpl) this;
				service.sendStream(service.openSecondaryStream(signalRequestParcel2, Binder.getCallingUid()), listener);
				reply.writeNoException();
				break;
			case 7:
				// Here the first argument is a plain string key rather than a parcelled request;
				// the stream opened for that key goes to the listener resolved below.
				String readString = parcel.readString();
				IBinder keyBinder = parcel.readStrongBinder();
				if (keyBinder == null) {
					listener = null;
				} else {
					IInterface queryLocalInterface2 = keyBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
					if (queryLocalInterface2 instanceof StreamingResponseListener) {
						listener = (StreamingResponseListener) queryLocalInterface2;
					} else {
						listener = new StreamingResponseListenerProxy(keyBinder);
					}
				}
				AdRequestServiceImpl keyService = (AdRequestServiceImpl) this;
				keyService.sendStream(keyService.openStreamByKey(readString), listener);
				reply.writeNoException();
				break;
			default:
				// Unknown codes return false so the caller can treat the transaction as not
				// handled.
				return false;
		}
		return true;
	}

}
