/*
 * Lists the three bridge kinds, each carrying the lowercase text form used when it is printed.
 */
package app.ads.internal;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");
    
    public final String value;

    private BridgeType(String str) {
        this.value = str;
    }

    /**
     * Returns the lowercase value rather than the constant name.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
