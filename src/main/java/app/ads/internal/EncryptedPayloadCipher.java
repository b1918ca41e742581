package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption on top of an {@link AeadPrimitive}: each call generates a fresh data key
 * from the key template, encrypts that key with the wrapped primitive and encrypts the payload
 * with the data key.
 *
 * <p>Output format: 4-byte length of the encrypted key, the encrypted key, then the payload
 * ciphertext.
 */
public final class EncryptedPayloadCipher implements AeadPrimitive {
  public static final byte[] EMPTY_AAD = new byte[0];
  public final KeyTemplateInfo keySetHandle;
  public final AeadPrimitive innerAead;

  public EncryptedPayloadCipher(KeyTemplateInfo keyset, AeadPrimitive inner) {
    this.keySetHandle = keyset;
    this.innerAead = inner;
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // A fresh data key is generated on every call, so equal plaintexts give different outputs.
    byte[] tinkVersionOfYingKey = PrimitiveRegistry.newKey(keySetHandle).toByteArray();
    byte[] ciphertextOfYingKey =
        innerAead.encrypt(tinkVersionOfYingKey, EMPTY_AAD);
    ImmutableBytes empty = ImmutableBytes.EMPTY;
    // The raw key bytes are copied before the primitive is built from them.
    AeadPrimitive yingKeySetHandle = PrimitiveRegistry.getPrimitive(keySetHandle.getText(),
        ImmutableBytes.copyOf(tinkVersionOfYingKey, 0, tinkVersionOfYingKey.length),
        AeadPrimitive.class);
    // The caller's associated data must be supplied again to decrypt the payload.
    byte[] ciphertextOfDumpsterContent = yingKeySetHandle.encrypt(plaintext, associatedData);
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
