package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ads.util.AdsUtil;

public final class AesCipher {
  public static final Object cipherLock = new Object();
  /**
   * One shared Cipher instance is created lazily and reused by every AesCipher.
   */
  public static Cipher cipher;

  public static final Object cipherInitLock = new Object();
  public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized (cipherInitLock) {
      if (cipher == null) {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return cipher;
    }
  }

  /**
   * Encrypts arbitrary payload data using the given key.
   *
   * @param key the encryption key
   * @param content the content to encrypt
   * @return the IV followed by the encrypted data, encoded as a string
   */
  public final String encrypt(final byte[] key, final byte[] content) throws CipherException {
    // The key length is read but not used; a null key fails here with NullPointerException.
    int keyLength = key.length;
    try {
      final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
      byte[] encrypted;
      byte[] iv;
      // Cipher objects keep state, so init, doFinal and getIV must stay under one lock to avoid
      // mixing calls.
      synchronized (cipherLock) {
        // Without an IV given, encryption mode has the cipher pick a fresh random IV, read back by
        // getIV.
        getCipher().init(Cipher.ENCRYPT_MODE, secretKeySpec, (SecureRandom) null);
        encrypted = getCipher().doFinal(content);
        iv = getCipher().getIV();
      }
      // For a 16-byte IV and 20 bytes of content, PKCS5 gives 32 encrypted bytes, so 48 bytes are
      // encoded.
      int totalSize = iv.length + encrypted.length;
      ByteBuffer data = ByteBuffer.allocate(totalSize);
      data.put(iv).put(encrypted);
      ((Buffer) data).flip();
      byte[] encoded = new byte[totalSize];
      data.get(encoded);
      return AdsUtil.base64Encode(encoded, false);
    } catch (NoSuchAlgorithmException e) {
      throw new CipherException(e);
    } catch (InvalidKeyException e) {
      throw new CipherException(e);
    } catch (IllegalBlockSizeException e) {
      throw new CipherException(e);
    } catch (NoSuchPaddingException e) {
      throw new CipherException(e);
    } catch (BadPaddingException e) {
      throw new CipherException(e);
    }
  }

  /**
   * Decrypts encrypted data using the given key.
   *
   * @param key the encryption key
   * @param encryptedData the encoded IV and encrypted data
   * @return the decrypted payload data
   */
  public final byte[] decrypt(final byte[] key, final String encryptedData) throws CipherException {
    int keyLength = key.length;
    try {
      byte[] data = AdsUtil.base64Decode(encryptedData, false);
      int size = data.length;

      // The data must hold the 16-byte IV and at least one more byte.
      if (size <= 16) {
        throw new CipherException();
      }

      // Split the encrypted data into the IV and the payload.
      ByteBuffer combinedData = ByteBuffer.allocate(size);
      combinedData.put(data);
      ((Buffer) combinedData).flip();
      byte[] iv = new byte[16];
      // The first 16 bytes are the IV, matching what encrypt puts in front.
      byte[] encryptedContent = new byte[size - 16];
      combinedData.get(iv);
      combinedData.get(encryptedContent);

      SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
      final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
      synchronized (cipherLock) {
        getCipher().init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return getCipher().doFinal(encryptedContent);
      }
    } catch (NoSuchAlgorithmException e) {
      throw new CipherException(e);
    } catch (InvalidKeyException e) {
      throw new CipherException(e);
    } catch (IllegalBlockSizeException e) {
      throw new CipherException(e);
    } catch (NoSuchPaddingException e) {
      throw new CipherException(e);
    } catch (BadPaddingException e) {
      throw new CipherException(e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new CipherException(e);
    } catch (IllegalArgumentException e) {
      throw new CipherException(e);
    }
  }

}
