/*
 * Holds the consent dsid boolean flag, which defaults to true.
 */
package app.ads.internal;

public final class ConsentFlags {
    public static final Flag<Boolean> dsidEnabledFlag = BooleanSetting.create("gads:consent:gmscore:dsid:enabled", true);
}
