/*
 * Holds a named value tagged "COMM" with language, description and text strings. The Parcel
 * constructor and writeToParcel must read and write these strings in the same order. Equality and
 * hashing cover all three strings; toString leaves out the text.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringUtils;

public final class CommentFrame extends NamedValue {

    /**
     * Parcelable creator field used to rebuild frames from a Parcel.
     */
    public static final Parcelable.Creator<CommentFrame> CREATOR = new OutputParcelCreator();

    public final String language;

    public final String description;

    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    /**
     * Reads in the order writeToParcel writes: language, description, then text. Changing one
     * order without the other would swap the fields.
     */
    public CommentFrame(Parcel in) {
        super("COMM");
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommentFrame that = (CommentFrame) obj;
        return ObjectUtils.equal(description, that.description)
                && ObjectUtils.equal(language, that.language)
                && ObjectUtils.equal(text, that.text);
    }

    @Override
    public final int hashCode() {
        // Seed 17 and multiplier 31 fold the fields in a fixed order, and a null field adds 0.
        int result = 17;
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        String str = name;
        String str2 = language;
        String str3 = description;
        // Presizes the builder: 25 is the length of ": language=" (11) plus ", description=" (14).
        // String.valueOf counts a null field as the four characters of "null".
        StringBuilder sb = new StringBuilder(StringUtils.sum4(String.valueOf(str).length(), 25,
                String.valueOf(str2).length(), String.valueOf(str3).length()));
        StringUtils.appendAll4(sb, str, ": language=", str2, ", description=");
        sb.append(str3);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }
}
