/*
 * Signatures the verifier accepts. matchesSignature uses index 0 alone when checkAll is false.
 */
package ads.util;

public final class KnownSignatures {
    public static final SignatureBytes[] allowedSignatures = {SignatureConstants.signatureOne, SignatureConstants.signatureTwo};
}
