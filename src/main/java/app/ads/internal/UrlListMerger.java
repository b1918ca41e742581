/*
 * Joins two comma-separated lists into one after stripping leading and trailing commas from each.
 */
package app.ads.internal;

import android.text.TextUtils;

import app.text.StringUtils;

public final class UrlListMerger extends UrlListMerge {

    public static final String trimCommas(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        int length = value.length();
        int i = 0;
        while (i < value.length() && value.charAt(i) == ',') {
            i++;
        }
        while (length > 0 && value.charAt(length - 1) == ',') {
            length--;
        }
        // This happens only for a string made entirely of commas: for ",," i ends at 2 and length
        // at 0, so null is returned.
        if (length < i) {
            return null;
        }
        if (i == 0) {
            if (length == value.length()) {
                return value;
            }
        }
        return value.substring(i, length);
    }

    @Override
    public final String merge(String url1, String url2) {
        String trimmed1 = trimCommas(url1);
        String trimmed2 = trimCommas(url2);
        // A null or empty side yields the other trimmed side; for example, ",a," and ",," give
        // "a".
        if (TextUtils.isEmpty(trimmed1)) {
            return trimmed2;
        }
        if (TextUtils.isEmpty(trimmed2)) {
            return trimmed1;
        }
        int len1 = trimmed1.length();
        int len2 = trimmed2.length();
        return StringUtils.appendThenGet3(new StringBuilder(len1 + 1 + len2), trimmed1, ",", trimmed2);
    }
}
