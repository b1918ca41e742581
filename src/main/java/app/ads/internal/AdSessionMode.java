package app.ads.internal;

/**
 * When a measurement session counts the ad's impression; each constant carries its wire string.
 */
public enum AdSessionMode {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    LOADED("loaded"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel"),
    VIEWABLE("viewable"),
    AUDIBLE("audible"),
    OTHER("other");

    public final String value;

    AdSessionMode(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, not the constant name. Logging or concatenating BEGIN_TO_RENDER
     * therefore gives "beginToRender".
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
