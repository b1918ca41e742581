/*
 * Gives each thread its own AES cipher in CTR mode without padding, created on first get, because
 * a Cipher instance is not safe to share between threads.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Thread-local AES cipher implementation. */
public final class AesCipherThreadLocal extends ThreadLocal {

  @Override
  public final Object initialValue() {
    try {
      return (Cipher)
          EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
    } catch (GeneralSecurityException e) {
      // A missing algorithm or provider surfaces as an unchecked exception from get.
      throw new IllegalStateException(e);
    }
  }

}
