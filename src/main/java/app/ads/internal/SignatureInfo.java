package app.ads.internal;

import java.nio.ByteBuffer;

/** The APK Signature Scheme v2 block of an APK and the offsets of the ZIP sections it signs. */
public final class SignatureInfo {
    public final ByteBuffer signatureBlock;
    public final long signingBlockOffset;
    public final long centralDirOffset;
    public final long eocdOffset;
    public final ByteBuffer eocd;

    /**
     * The offsets count from the start of the file. In a v2-signed APK the signing block comes
     * right before the central directory, which comes before the end-of-central-directory record.
     */
    public SignatureInfo(ByteBuffer signatureBlock, long signingBlockOffset, long centralDirOffset, long eocdOffset, ByteBuffer eocd) {
        this.signatureBlock = signatureBlock;
        this.signingBlockOffset = signingBlockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.eocd = eocd;
    }
}
