/*
 * Immutable response carrying a nested ConnectionConfig, two flags, a sequence number and two
 * optional int arrays, written into a parcel in a fixed field order. writeToParcel wraps
 * everything in one object header. The nested config is written as a parcelable field, scalars as
 * a header int plus value, and each array inside its own length-tracked section opened by
 * beginVariableData and closed by finishVariableData.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

public class ParcelableResponse extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ConnectionInfoCreator();
    public final ConnectionConfig connectionConfig;
    public final boolean allowed;
    public final boolean trustedFlag;
    public final int[] grantedIds;
    public final int sequence;
    public final int[] deniedIds;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int beginObjectHeader = AdsUtil.beginVariableData(parcel, 20293);
        AdsUtil.writeParcelable(parcel, 1, this.connectionConfig, flags, false);
        boolean allowed = this.allowed;
        parcel.writeInt(262146);
        parcel.writeInt(allowed ? 1 : 0);
        boolean trustedFlag = this.trustedFlag;
        parcel.writeInt(262147);
        parcel.writeInt(trustedFlag ? 1 : 0);
        int[] grantedIds = this.grantedIds;
        // A null array writes nothing, not even a header, so a reader sees the field as absent; an
        // empty array still gets a header followed by a zero-length int array.
        if (grantedIds != null) {
            int grantedHeader = AdsUtil.beginVariableData(parcel, 4);
            parcel.writeIntArray(grantedIds);
            AdsUtil.finishVariableData(parcel, grantedHeader);
        }
        int sequence = this.sequence;
        parcel.writeInt(262149);
        parcel.writeInt(sequence);
        int[] deniedIds = this.deniedIds;
        if (deniedIds != null) {
            int deniedHeader = AdsUtil.beginVariableData(parcel, 6);
            parcel.writeIntArray(deniedIds);
            AdsUtil.finishVariableData(parcel, deniedHeader);
        }
        // Closing the outer header last lets it record the total length, including any array
        // sections written above.
        AdsUtil.finishVariableData(parcel, beginObjectHeader);
    }

    /**
     * The arrays are kept by reference, so later changes a caller makes to them show up when the
     * object is written.
     */
    public ParcelableResponse(@RecentlyNonNull ConnectionConfig connectionConfig, boolean allowed, boolean trustedFlag, int[] grantedIds, int sequence, int[] deniedIds) {
        this.connectionConfig = connectionConfig;
        this.allowed = allowed;
        this.trustedFlag = trustedFlag;
        this.grantedIds = grantedIds;
        this.sequence = sequence;
        this.deniedIds = deniedIds;
    }
}
