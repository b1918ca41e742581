/*
 * Binder stub that serves a mute reason's description and id, and turns a binder into a local
 * object or a proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReason2 extends BinderStub implements MuteThisAdReason
{
    public final String description;
    public final String id;
    
    public MuteThisAdReason2(final String description, final String id) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.id = id;
    }
    
    /**
     * Returns the local object when the binder lives in the same process, and a proxy otherwise.
     */
    public static MuteThisAdReason asInterface(final IBinder binder) {
        if (binder == null) {
            // A null binder yields null, not a proxy.
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof MuteThisAdReason) {
            return (MuteThisAdReason)queryLocalInterface;
        }
        // Cross-process binders get a proxy that sends calls as transactions.
        return new MuteThisAdReasonProxy(binder);
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Transaction code 1 answers with the description and code 2 with the id.
        if (code == 1) {
            final String getDescription = this.getDescription();
            // writeNoException must come before the payload, because the caller reads the status
            // first.
            reply.writeNoException();
            reply.writeString(getDescription);
            return true;
        }
        if (code == 2) {
            final String getId = this.getId();
            reply.writeNoException();
            reply.writeString(getId);
            return true;
        }
        // Other codes return false, so the transaction stays unhandled.
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
