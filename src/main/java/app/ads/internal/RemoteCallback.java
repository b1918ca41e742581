package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import app.binder.base.ParcelUtils;

/**
 * The streaming listener a ConnectionCallbacks task hands the ad request service: the response pipe
 * completes the task's future with a stream over it, an error fails it with the error's code.
 */
public final class RemoteCallback extends BinderStub implements StreamingResponseListener {
    public final ConnectionCallbacks task;

    public RemoteCallback(ConnectionCallbacks task) {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
        this.task = task;
    }

    @Override
    public final void onResponse(ParcelFileDescriptor response) {
        // Closing the stream closes the descriptor, so the future's consumer owns the pipe.
        task.future.setValue(new ParcelFileDescriptor.AutoCloseInputStream(response));
    }

    @Override
    public final void onError(AdResponseParcel error) {
        // Only the error's code reaches the future; the rest of the parcel is dropped.
        task.future.setError(new ConstantResult(error.code));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onResponse(ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR));
        } else if (code == 2) {
            onError(ParcelUtils.readParcelable(data, AdResponseParcel.CREATOR));
        } else {
            // Unknown codes return false without writing a reply.
            return false;
        }
        // Reached only for codes 1 and 2, once the handler returned without throwing.
        reply.writeNoException();
        return true;
    }
}
