/*
 * Wraps a set of primitives and transforms data with the primary one only, putting the primary
 * entry's identifier in front of its output.
 */
package app.ads.internal;

import ads.util.AdsUtil;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapper2 implements ByteTransform {
  
  /**
   * Only the primary entry of this set is read here.
   */
  public final MessageInput<ByteTransform> primitives;

  public PrimitiveWrapper2(MessageInput<ByteTransform> primitives) {
    this.primitives = primitives;
  }

  @Override
  public final byte[] transform(byte[] ciphertext, byte[] associatedData)
      throws GeneralSecurityException {
    // The ciphertext is prepended with prefix.
    return AdsUtil.concat(primitives.primary.getIdentifier(),
        primitives.primary.primitive.transform(ciphertext, associatedData));
  }

}
