package app.ads.internal;

import ads.util.AdsUtil;

/** Makes the message of an ad error from its code, as the SDK's error table (AdsUtil.createError) words it. */
public final class ErrorFormatter {
    public static String format(AdLoadParams adRequest, int code) {
        // Keeps only the name of the created error, since both detail arguments are null.
        return AdsUtil.createError(code, null, null).name;
    }
}
