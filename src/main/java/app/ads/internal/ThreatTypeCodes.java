package app.ads.internal;

/**
 * The threat type a safe-browsing report gives a URL, from the code its HtmlAdCallback was told
 * (3 = a threat was detected); 0 leaves the type unset.
 */
public final class ThreatTypeCodes {
    private ThreatTypeCodes() {
    }

    public static int toProtoCode(int code) {
        // Passes the code through unchanged, so 3 stays 3 and 0 stays unset.
        return code;
    }
}
