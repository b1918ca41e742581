package com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite;

/**
 * Stands for the descriptor of Play services' ads module: it marks a local copy of the module in
 * the app, which the dynamite module loader then uses. The copy here is the stand-in ad service
 * (standin.ads).
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.ads.dynamite";
    public static final int MODULE_VERSION = 1;
}
