/*
 * Parcelable value that holds a MIME type, a file name, a description and raw bytes. Equality,
 * hashing and text output are built from those fields. The Parcel constructor and writeToParcel
 * carry the four fields in one shared order.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MediaAttachment extends NamedValue {
    public final String filename;
    public final String description;
    public final byte[] data;
    public final String mimeType;

    public static final Parcelable.Creator<MediaAttachment> CREATOR = new MediaAttachmentCreator();

    public MediaAttachment(Parcel source) {
        super("");
        // The read order mimeType, filename, description, data must mirror writeToParcel. Changing
        // one side without the other shifts every later field.
        mimeType = source.readString();
        // unused read of the constant
        int platformLevel = PlatformInfo.SDK_INT;
        filename = source.readString();
        description = source.readString();
        data = source.createByteArray();
    }

    public MediaAttachment(String mimeType, String filename, String description, byte[] data) {
        super("");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || MediaAttachment.class != other.getClass()) {
            return false;
        }
        MediaAttachment attachment = (MediaAttachment)other;
        // The inherited name is not compared. data is compared by content with Arrays.equals, so
        // two attachments holding equal bytes in different arrays are equal.
        return ObjectUtils.equal(this.mimeType, attachment.mimeType)
                && ObjectUtils.equal(this.filename, attachment.filename)
                && ObjectUtils.equal(this.description, attachment.description)
                && Arrays.equals(this.data, attachment.data);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, with nulls counting as 0. With every
        // field null, the result is 17 times 31 to the fourth power, 15699857.
        int result = 17;
        String mimeType = this.mimeType;
        result = (result * 31) + (mimeType != null ? mimeType.hashCode() : 0);
        String filename = this.filename;
        result = (result * 31) + (filename != null ? filename.hashCode() : 0);
        String description = this.description;
        result = (result * 31) + (description != null ? description.hashCode() : 0);
        return (result * 31) + Arrays.hashCode(this.data);
    }
    
    @Override
    public final String toString() {
        String name = this.name;
        String mimeType = this.mimeType;
        String filename = this.filename;
        String description = this.description;

        int length = String.valueOf(name).length();
        int length2 = String.valueOf(mimeType).length();
        int length3 = String.valueOf(filename).length();
        int length4 = String.valueOf(description).length();
        
        // String.valueOf turns a null field into "null", which adds 4 to the capacity. The
        // constant 36 is the length of the three label literals, 11 plus 11 plus 14. data is left
        // out of the text.
        StringBuilder sb = new StringBuilder(length + 36 + length2 + length3 + length4);
        sb.append(name);
        sb.append(": mimeType=");
        sb.append(mimeType);
        sb.append(", filename=");
        sb.append(filename);
        sb.append(", description=");
        sb.append(description);
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(mimeType);
        out.writeString(filename);
        out.writeString(description);
        out.writeByteArray(data);
    }
}
