/*
 * Defines a binder interface with one remote call that returns an account, plus an abstract stub
 * whose asInterface turns a raw IBinder into that interface. asInterface reuses a same-process
 * implementation registered under the descriptor string and otherwise wraps the binder in
 * AccountAccessorProxy, so calls on the result may or may not cross a process boundary.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.binder.base.RemoteStub;

public interface AccountAccessor extends IInterface {
    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    public static abstract class AccountAccessorStub extends RemoteStub implements AccountAccessor {

        @RecentlyNonNull
        public static AccountAccessor asInterface(@RecentlyNonNull IBinder accountAccessor) {
            // A null binder gives a null result instead of a proxy.
            if (accountAccessor == null) {
                return null;
            }
            final IInterface queryLocalInterface = accountAccessor
                    .queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

            // A local object under the same descriptor is returned as is, so no parceling takes
            // place; anything else is wrapped in a proxy.
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(accountAccessor);
        }

        protected AccountAccessorStub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
    }
}
