package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption on top of an {@link ByteTransform}: each call generates a fresh data key
 * from the key template, encrypts that key with the wrapped primitive and encrypts the payload
 * with the data key.
 *
 * <p>Output format: 4-byte length of the encrypted key, the encrypted key, then the payload
 * ciphertext.
 */
public final class EncryptedPayloadCipher implements ByteTransform {
  public static final byte[] EMPTY_AAD = new byte[0];
  public final TextMessage keySetHandle;
  public final ByteTransform innerAead;

  public EncryptedPayloadCipher(TextMessage keyset, ByteTransform inner) {
    this.keySetHandle = keyset;
    this.innerAead = inner;
  }

  @Override
  public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // A fresh data key is generated on every call, so equal plaintexts give different outputs.
    byte[] tinkVersionOfYingKey = Registry.newKey(keySetHandle).toByteArray();
    byte[] ciphertextOfYingKey =
        innerAead.transform(tinkVersionOfYingKey, EMPTY_AAD);
    ByteString empty = ByteString.EMPTY;
    // The raw key bytes are copied before the primitive is built from them.
    ByteTransform yingKeySetHandle = Registry.getPrimitive(keySetHandle.getText(),
        ByteString.copyFrom(tinkVersionOfYingKey, 0, tinkVersionOfYingKey.length),
        ByteTransform.class);
    // The caller's associated data must be supplied again to decrypt the payload.
    byte[] ciphertextOfDumpsterContent = yingKeySetHandle.transform(plaintext, associatedData);
    // Encode as int(|encrypted key|), encrypted key, payload ciphertext.
    ByteBuffer buffer = ByteBuffer
        .allocate(Integer.BYTES + ciphertextOfYingKey.length + ciphertextOfDumpsterContent.length);
    // ByteBuffer defaults to big-endian, so the length prefix is written big-endian.
    return buffer
        .putInt(ciphertextOfYingKey.length)
        .put(ciphertextOfYingKey)
        .put(ciphertextOfDumpsterContent)
        .array();
  }
}
