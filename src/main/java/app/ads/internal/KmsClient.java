package app.ads.internal;

import java.security.GeneralSecurityException;

/** A client of a remote key management service (Tink's KmsClient): whether it can serve, and the AEAD of its remote key. */
public interface KmsClient {
    boolean isAvailable();

    /**
     * The AEAD that uses this client's remote key.
     */
    ByteTransform getAeadClient() throws GeneralSecurityException;
}
