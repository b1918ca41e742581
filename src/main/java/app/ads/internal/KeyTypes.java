package app.ads.internal;

/** Type URLs of the AEAD keys an ECIES DEM template may name. */
public final class KeyTypes {
    /**
     * Constants only; the private constructor blocks instances.
     */
    public static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final String AES_CTR_HMAC_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    public static final String AES_SIV_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";

    private KeyTypes() {
    }
}
