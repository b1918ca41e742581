package app.ads.internal;

import java.io.File;
import java.security.GeneralSecurityException;

/** Checks the signature of a downloaded VM file before DroidGuardLoader loads a class from it. */
public interface VmSignatureVerifier {
    /**
     * The file is loaded only after this returns true.
     */
    boolean verify(File file) throws GeneralSecurityException;
}
