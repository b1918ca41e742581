package app.ads.internal;

import java.security.GeneralSecurityException;

/** A client of a remote key management service (Tink's KmsClient): whether it serves the key at a URI, and the AEAD of its remote key. */
public interface KmsClient {
    boolean isAvailable(String uri);

    ByteTransform getAeadClient() throws GeneralSecurityException;
}
