package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * A single cipher step that maps input bytes and an int to output bytes.
 */
public interface CipherOperation {
    byte[] process(byte[] in, int off) throws GeneralSecurityException;
}
