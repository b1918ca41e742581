package app.ads.internal;

import android.os.Parcel;

/** ID3 internal text frame ("----"): a text tagged with a domain (read as language) and a description. */
public final class TaggedTextFrame extends NamedValue {
    public final String language;
    public final String description;
    public final String text;

    public TaggedTextFrame(String language, String description, String text) {
        // Every instance carries the same id "----".
        super("----");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order matters: whatever reads the parcel must read language, description and text in
        // this order.
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }
}
