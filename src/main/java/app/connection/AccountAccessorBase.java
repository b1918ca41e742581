/*
 * Provides a stub implementation whose account lookup answers null unless a subclass overrides
 * getAccount.
 */
package app.connection;

import android.accounts.Account;

public class AccountAccessorBase extends AccountAccessor.AccountAccessorStub {
    public static final int SERVICE_VERSION = 0;

    @Override
    public Account getAccount() {
        return null;
    }
}
