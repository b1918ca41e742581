/*
 * Sends the account request over a binder and reads the Account from the reply; asInterface hands
 * this out when the binder has no local implementation.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class AccountAccessorProxy extends BinderProxy implements AccountAccessor {

    public AccountAccessorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        final Parcel reply = transact(2, createRequest());
        final Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
        // The reply is recycled only after the Account has been read out of it, since reading from
        // a recycled parcel would see reused data.
        reply.recycle();
        return account;
    }

}
