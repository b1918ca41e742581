/*
 * Carries one requested OAuth scope across a Parcel as its URI plus a version code. CREATOR reads
 * the fields by id, and writeToParcel writes them with the same ids, so the two must change
 * together. Equality and hashing go by the URI alone.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** An OAuth scope a client asks for, sent in a service request by its URI. */
public final class Scope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            // The returned position marks the end of this object's data, and the loop below reads
            // fields only up to it.
            int end = AdsUtil.validateObjectHeader(parcel);
            int version = 0;
            String uri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast to char keeps the header's low 16 bits, which are matched against the
                // field ids that writeToParcel writes.
                switch ((char) header) {
                    case 1:
                        version = AdsUtil.readInt(parcel, header);
                        break;
                    case 2:
                        uri = AdsUtil.readString(parcel, header);
                        break;
                    // An unknown field is skipped rather than failing, so a parcel carrying extra
                    // fields still reads.
                    default:
                        AdsUtil.skipField(parcel, header);
                        break;
                }
            }
            AdsUtil.ensureAtEnd(parcel, end);
            // A field absent from the parcel keeps its default, giving version 0 or a null URI.
            return new Scope(version, uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start is needed by finishVariableData to close the object once all fields
        // are written.
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // This header int is written by hand, followed by the raw version code, instead of going
        // through an AdsUtil writer.
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        AdsUtil.writeString(parcel, 2, scopeUri, false);
        AdsUtil.finishVariableData(parcel, start);
    }

    @Override
    public boolean equals(Object o) {
        // The version code is ignored, so two scopes with the same URI are equal whatever their
        // versions.
        return o instanceof Scope && String.valueOf(scopeUri).equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        // The hash comes from the same URI that equals compares, so equal scopes hash alike.
        return String.valueOf(scopeUri).hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
