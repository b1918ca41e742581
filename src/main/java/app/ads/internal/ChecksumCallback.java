package app.ads.internal;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/** Completes the future with the hex SHA-256 of the whole APK once the package manager has the checksums (null without one). */
public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final SettableValueFuture<String> future;

    public ChecksumCallback(SettableValueFuture<String> future) {
        this.future = future;
    }

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        if (checksums != null) {
            for (ApkChecksum checksum : checksums) {
                // Only the first checksum of this type is used.
                if (checksum.getType() == 8) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : checksum.getValue()) {
                        // Two lowercase hex digits per byte; 0x0A gives "0a".
                        hex.append(String.format("%02x", b & 0xFF));
                    }
                    future.set(hex.toString());
                    return;
                }
            }
        }
        // A null list or no match still completes the future, with null.
        future.set(null);
    }
}
