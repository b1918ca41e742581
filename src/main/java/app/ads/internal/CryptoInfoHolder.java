/*
 * Pairs a MediaCodec.CryptoInfo with a new encryption Pattern of zero encrypted blocks and zero
 * skipped blocks, for API level 24 and above.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }


}
