/*
 * Reads and writes a full-screen ad's overlay settings as a sized parcel object. In it, each field
 * starts with a header word: the low 16 bits hold the field id and the bits above hold the field's
 * size. CREATOR matches fields by id, so their order does not matter. Fields missing from a parcel
 * keep the reader's defaults, and its bitmap-key default matches the -1 that the seven-argument
 * constructor passes.
 */
package ads.signals;

import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/**
 * Settings of a full-screen ad's overlay (interstitial parameters): its switches, the blurred
 * background's filtering and scale, the cached background bitmap's key and whether it is rewarded.
 */
public final class AdExtraParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdExtraParcel> CREATOR = new Parcelable.Creator<AdExtraParcel>() {
        @Override
        public AdExtraParcel createFromParcel(Parcel parcel) {
            // The returned value is the parcel position where this object's data ends, and the
            // loop reads field headers until it reaches that position.
            int end = AdsUtil.validateObjectHeader(parcel);
            boolean enabled = false;
            boolean available = false;
            boolean filtered = false;
            float scale = 0.0f;
            // -1 means no cached bitmap, so a parcel without field 6 reads as having no background
            // bitmap.
            int bitmapKey = -1;
            boolean rewarded = false;
            boolean overlayFlag = false;
            boolean secondaryOverlayFlag = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast keeps only the low 16 bits, which is the field id. Each reader still
                // gets the full header, so it can see the size.
                switch ((char) header) {
                    case 2: enabled = AdsUtil.readBoolean(parcel, header); break;
                    case 3: available = AdsUtil.readBoolean(parcel, header); break;
                    case 4: filtered = AdsUtil.readBoolean(parcel, header); break;
                    case 5: scale = AdsUtil.readFloat(parcel, header); break;
                    case 6: bitmapKey = AdsUtil.readInt(parcel, header); break;
                    case 7: rewarded = AdsUtil.readBoolean(parcel, header); break;
                    case 8: overlayFlag = AdsUtil.readBoolean(parcel, header); break;
                    case 9: secondaryOverlayFlag = AdsUtil.readBoolean(parcel, header); break;
                    // Skipping by the size in the header keeps the position aligned, so ids this
                    // reader does not know do not break the fields after them.
                    default: AdsUtil.skipField(parcel, header); break;
                }
            }
            AdsUtil.ensureAtEnd(parcel, end);
            return new AdExtraParcel(enabled, available, filtered, scale, bitmapKey, rewarded, overlayFlag, secondaryOverlayFlag);
        }

        @Override
        public AdExtraParcel[] newArray(int size) {
            return new AdExtraParcel[size];
        }
    };

    public final boolean enabled;
    public final boolean available;
    public final boolean filtered;
    public final float scale;
    /** Key of the background bitmap in the bitmap cache; -1 when there is none. */
    public final int bitmapKey;
    public final boolean rewarded;
    public final boolean overlayFlag;
    public final boolean secondaryOverlayFlag;

    public AdExtraParcel(boolean enabled, boolean available, boolean filtered, float scale, int bitmapKey,
            boolean rewarded, boolean overlayFlag, boolean secondaryOverlayFlag) {
        this.enabled = enabled;
        this.available = available;
        this.filtered = filtered;
        this.scale = scale;
        this.bitmapKey = bitmapKey;
        this.rewarded = rewarded;
        this.overlayFlag = overlayFlag;
        this.secondaryOverlayFlag = secondaryOverlayFlag;
    }

    /** Without a cached background bitmap. */
    public AdExtraParcel(boolean enabled, boolean available, boolean filtered, float scale, boolean rewarded,
            boolean overlayFlag, boolean secondaryOverlayFlag) {
        this(enabled, available, filtered, scale, -1, rewarded, overlayFlag, secondaryOverlayFlag);
    }

    private static void writeInt(Parcel parcel, int id, int value) {
        // Header form: the id sits in the low 16 bits and a 4-byte size sits above it. For id 6
        // this is 6 | 262144 = 262150.
        parcel.writeInt(id | (4 << 16));
        parcel.writeInt(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // Booleans are written as 4-byte ints, 1 or 0, which the reader's readBoolean reads back.
        writeInt(parcel, 2, enabled ? 1 : 0);
        writeInt(parcel, 3, available ? 1 : 0);
        writeInt(parcel, 4, filtered ? 1 : 0);
        // The float field is written inline, with the same 4-byte header form as the int fields.
        parcel.writeInt(5 | (4 << 16));
        parcel.writeFloat(scale);
        writeInt(parcel, 6, bitmapKey);
        writeInt(parcel, 7, rewarded ? 1 : 0);
        writeInt(parcel, 8, overlayFlag ? 1 : 0);
        writeInt(parcel, 9, secondaryOverlayFlag ? 1 : 0);
        AdsUtil.finishVariableData(parcel, start);
    }
}
