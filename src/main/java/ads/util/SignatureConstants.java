package ads.util;

/**
 * The two certificates KnownSignatures accepts (Play services' release and debug keys). Stand-in:
 * this build carries no such certificate, so both are empty and no installed package matches them.
 */
public final class SignatureConstants {

    public static final SignatureBytes signatureOne = new Certificate();

    public static final SignatureBytes signatureTwo = new Certificate();

    /** A certificate whose bytes are computed on first use. */
    static final class Certificate extends CachedSignatureBytes {
        Certificate() {
            super(new byte[0]);
        }

        @Override
        public byte[] computeBytes() {
            return new byte[0];
        }
    }
}
