/*
 * Carries the parameters of a remote service request as a parcelable: caller package, scopes,
 * extras, account, features and flags. Writing is delegated to GetServiceRequestCreator. The full
 * constructor adapts the account fields to the protocol version, while the short constructor is
 * the one BaseClient uses before filling the fields directly.
 */
package app.connection;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import ads.util.ApiAvailability;
import ads.util.NamedVersion;
import app.parcel.base.AbstractSafeParcelable;

/**
 * Parcelable representing a request to get a remote service.
 */
public class GetServiceRequest extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    public final int protocolVersion;
    public final int clientVersion;
    public int type;
    public String packageName;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public IBinder accountBinder; //only kept from protocol version 2 on
    public NamedVersion[] features;
    public NamedVersion[] optionalFeatures;
    public boolean useAccount;
    public int flags;
    public boolean includeAuth;
    public final String attributionTag;

    public GetServiceRequest(int protocolVersion, int clientVersion, int type, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, NamedVersion[] features, NamedVersion[] optionalFeatures, boolean includeAuth, int flags, boolean useAccount, String attributionTag) {
        this.protocolVersion = protocolVersion;
        this.clientVersion = clientVersion;
        this.type = type;
        // An equal package string is replaced by the literal, so the stored value is the constant
        // instance rather than the argument.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Below protocol 2 no account binder is kept; instead the account is fetched synchronously
        // through the binder with the caller's binder identity cleared, which finally restores
        // even on failure. A dead accessor, or no binder at all, leaves account null.
        if (protocolVersion < 2) {
            Account accessorAccount = null;
            if (accountBinder != null) {
                AccountAccessor accountAccessor = AccountAccessor.AccountAccessorStub.asInterface(accountBinder);
                int accessStatus = AccountAccessorBase.SERVICE_VERSION;
                if (accountAccessor != null) {
                    long identity = Binder.clearCallingIdentity();
                    try {
                        accessorAccount = accountAccessor.getAccount();
                    } catch (RemoteException e) {
                        Log.w("AccountAccessor", "Remote account accessor probably died");
                    } finally {
                        Binder.restoreCallingIdentity(identity);
                    }
                }
            }

            this.account = accessorAccount;
        } else {
            this.accountBinder = accountBinder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.optionalFeatures = optionalFeatures;
        this.includeAuth = includeAuth;
        this.flags = flags;
        this.useAccount = useAccount;
        this.attributionTag = attributionTag;
    }

    /**
     * Sets protocol 6, so these requests follow the version-2-and-above account handling; type
     * becomes the default version, includeAuth is true, attributionTag is null and every other
     * field keeps its default until the caller fills it.
     */
    public GetServiceRequest(int clientVersion, String tag) {
        this.protocolVersion = 6;
        this.type = ApiAvailability.DEFAULT_VERSION;
        this.clientVersion = clientVersion;
        this.includeAuth = true;
        this.attributionTag = null;
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
      GetServiceRequestCreator.writeRequest(this, parcel, flags);
   }
}
