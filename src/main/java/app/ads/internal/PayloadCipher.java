/*
 * Turns a CipherInput into base64 text by one of two paths chosen by the USE_LEGACY_CIPHER flag.
 * The legacy path splits the bytes into 255-byte slices, turns each into a fixed 256-byte block
 * with buildPayload and appends a hash of the whole input from computeHash. The other path passes
 * the bytes to AdsHelpers.keysetHandle with the key as extra data. Both wrap the result in a
 * MessageWriter message, and computeHash shares one static MessageDigest that it uses only once
 * readyLatch opens.
 */
package app.ads.internal;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import ads.util.AdsUtil;

public final class PayloadCipher {
  public static final CountDownLatch readyLatch = new CountDownLatch(1);
  public static final Object threadLock = new Object();
  public static final Object digestLock = new Object();
  public static boolean seedStarted = false;
  public static MessageDigest digest = null;

  public static void startSeedThread() {
    synchronized (threadLock) {
      if (!seedStarted) {
        seedStarted = true;
        // seedStarted, checked under threadLock, lets the thread start only once.
        new Thread(new SeedRunnable()).start();
      }
    }
  }

  public static byte[] computeHash(byte[] input) throws NoSuchAlgorithmException {
    MessageDigest md;
    // Serialized because the digest object is shared; a two-second timeout on readyLatch, an
    // interrupt or a null digest all end in NoSuchAlgorithmException.
    synchronized (digestLock) {
      startSeedThread();
      MessageDigest localDigest = null;
      try {
        if (readyLatch.await(2L, TimeUnit.SECONDS)) {
          localDigest = digest;
        }
      } catch (InterruptedException e) {
      }
      md = localDigest;
      if (md == null) {
        throw new NoSuchAlgorithmException("Cannot compute hash");
      }
      md.reset();
      md.update(input);
      return digest.digest();
    }
  }

  public static String encryptData(CipherInput input, String key) throws UnsupportedEncodingException, GeneralSecurityException {
    byte[] ciphertext;
    byte[] inputBytes = input.toByteArray();
    FlagConfig<Boolean> useLegacyCipher = AdFlags.USE_LEGACY_CIPHER;
    AdGlobals2 globals = AdGlobals2.instance;
    
    if (globals.flags.get(useLegacyCipher)) {
      Vector<byte[]> chunks = null;
      int length = inputBytes.length;
      if (length > 0) {
        // Rounds up, so 600 bytes give 3 slices: 0 to 255, 255 to 510 and 510 to 600.
        int numChunks = (length + 254) / 255;
        Vector<byte[]> collected = new Vector<>();
        int offset = 0;
        while (true) {
          // chunks are only used when every slice was copied
          if (offset >= numChunks) {
            chunks = collected;
            break;
          }
          try {
            int end = offset * 255;
            int start = end;
            int endIndex = inputBytes.length - end > 255 ? end + 255 : inputBytes.length;
            collected.add(Arrays.copyOfRange(inputBytes, start, endIndex));
          } catch (IndexOutOfBoundsException e) {
            break;
          }
          offset++;
        }
      }
      // Empty input yields no slices, so a placeholder event is encrypted instead, with the hash
      // prepended.
      if (chunks == null || chunks.size() == 0) {
        EventBuilder b = CipherInput.newBuilder();
        b.setTimestamp(4096L);
        ciphertext = buildPayload(b.build().toByteArray(), key, true);
      } else {
        ConfigBuilder16 cb = MessageWriter.newBuilder();
        int chunkCount = chunks.size();

        for (int i = 0; i < chunkCount; i++) {
          byte[] chunkCipher = buildPayload(chunks.get(i), key, false);
          ByteString encoded = ByteString.copyFrom(chunkCipher, 0, chunkCipher.length);
          cb.setOption(encoded);
        }

        byte[] hash = computeHash(inputBytes);
        ByteString hashWrapper = ByteString.copyFrom(hash);

        if (cb.isBuilt) {
          cb.copyOnWriteInternal();
          cb.isBuilt = false;
        }
        MessageWriter.writeBody(cb.instance, hashWrapper);
        ciphertext = cb.build().toByteArray();
      }
    } else {
      if (AdsHelpers.keysetHandle == null) {
        throw new GeneralSecurityException();
      }
      // A null key becomes empty extra data.
      byte[] asBytes = key != null ? key.getBytes() : new byte[0];
      byte[] ciphertextBytes = AdsHelpers.keysetHandle.transform(inputBytes, asBytes);
      ConfigBuilder16 cb = MessageWriter.newBuilder();
      ByteString encoded = ByteString.copyFrom(ciphertextBytes);
      cb.setOption(encoded);

      if (cb.isBuilt) {
        cb.copyOnWriteInternal();
        cb.isBuilt = false;
      }
      MessageWriter.writeHeader(cb.instance, 3);

      ciphertext = cb.build().toByteArray();
    }
    return AdsUtil.base64Encode(ciphertext, true);
  }

  public static byte[] buildPayload(byte[] input, String opt2, boolean hashed) throws UnsupportedEncodingException, NoSuchAlgorithmException {
    int totalLen;
    byte[] data = input;
    if (true != hashed) {
      totalLen = 255;
    } else {
      totalLen = 239;
    }
    // Oversized input is not truncated but replaced by the placeholder event; the limit is 255, or
    // 239 when a hash is prepended.
    if (input.length > totalLen) {
      EventBuilder b = CipherInput.newBuilder();
      b.setTimestamp(4096L);
      data = b.build().toByteArray();
    }
    int leadin = data.length;
    byte[] randomPadded = null;
    // The block is a length byte, the data, then random filler up to totalLen + 1 bytes: 100 data
    // bytes with totalLen 255 give 1 + 100 + 155 = 256.
    if (leadin < totalLen) {
      byte[] randomBytes = new byte[totalLen - leadin];
      new SecureRandom().nextBytes(randomBytes);
      ByteBuffer bb = ByteBuffer.allocate((totalLen + 1));
      randomPadded = bb.put((byte)leadin).put(data).put(randomBytes).array();
    } else {
      ByteBuffer bb = ByteBuffer.allocate((totalLen + 1));
      randomPadded = bb.put((byte)leadin).put(data).array();
    }
    byte[] pad = randomPadded;
    if (hashed) {
      byte[] hash = computeHash(pad);
      ByteBuffer bb = ByteBuffer.allocate(256);
      pad = bb.put(hash).put(pad).array();
    }
    BitsliceState cons = new BitsliceState();
    ByteArrayCallback[] ps = cons.callbacks;
    byte[] encryptedHDMIOutput = new byte[256];

    // Runs the first 12 callbacks of BitsliceState, each given the block and the 256-byte output
    // array.
    for (int i = 0, length = ps.length; i < 12; i++) {
      ps[i].onData(pad, encryptedHDMIOutput);
    }

    // With a non-empty key cut to 32 characters and encoded as UTF-8, each output byte is XORed
    // with a keystream byte from the swap steps on rc4.state, and the indices are stored back.
    if (opt2 != null && opt2.length() > 0) {
      byte[] key = (opt2.length() > 32 ? opt2.substring(0, 32) : opt2).getBytes("UTF-8");
      Rc4State rc4 = new Rc4State(key);
      int val = rc4.stateIndex;
      int val2 = rc4.swapIndex;

      for (int i = 0; i < 256; i++) {
        val = (val + 1) & 255;
        val2 = (val2 + rc4.state[val]) & 255;
        byte d = rc4.state[val];
        rc4.state[val] = rc4.state[val2];
        rc4.state[val2] = d;
        d = encryptedHDMIOutput[i];
        encryptedHDMIOutput[i] = (byte) (d ^ rc4.state[(rc4.state[val] + rc4.state[val2]) & 255]);
      }

      rc4.stateIndex = val;
      rc4.swapIndex = val2;
    }

    return encryptedHDMIOutput;
  }
}
