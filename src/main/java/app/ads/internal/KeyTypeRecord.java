package app.ads.internal;

/** One key type of a crypto registry configuration: its type URL, primitive, catalogue and whether new keys may be made. */
public final class KeyTypeRecord {
    public final String typeUrl;
    public final String primitiveName;
    /**
     * The name of the catalogue that holds this key type's managers.
     */
    public final String catalogueName;
    /**
     * When false, keys of this type may only be used, not created.
     */
    public final boolean newKeyAllowed;

    public KeyTypeRecord(String typeUrl, String primitiveName, String catalogueName, boolean newKeyAllowed) {
        this.typeUrl = typeUrl;
        this.primitiveName = primitiveName;
        this.catalogueName = catalogueName;
        this.newKeyAllowed = newKeyAllowed;
    }

    public final String getTypeUrl() {
        return typeUrl;
    }

    public final String getPrimitiveName() {
        return primitiveName;
    }

    public final String getCatalogueName() {
        return catalogueName;
    }

    public final boolean isNewKeyAllowed() {
        return newKeyAllowed;
    }
}
