package app.ads2.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import ads.util.VerifyException;

/**
 * Stands for the Play services advertising-id client: whether the device's ad id is the fake one used for
 * debug logging. Without Play services on the device there is no ad id service to ask.
 */
public final class AdIdProvider {
    private AdIdProvider() {
    }

    public static boolean isFakeAdId(Context context) throws IOException, VerifyException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException("Google Play services not available", e);
        }
        // The stand-in service hands out no ad id, so there is no fake one.
        return false;
    }
}
