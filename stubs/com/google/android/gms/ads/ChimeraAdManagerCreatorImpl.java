package com.google.android.gms.ads;

import android.content.Context;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdExtrasParcel;
import app.ads.internal.AdManager;
import app.ads.internal.AdManagerCreator;
import app.ads.internal.BinderStub;
import app.ads.internal.PluginListener;
import standin.ads.StandInAdManager;

/**
 * Stands for the ad manager creator of Play services' ads module (the class the SDK instantiates
 * from the module): it hands out the stand-in ad service's ad managers.
 */
public final class ChimeraAdManagerCreatorImpl extends BinderStub implements AdManagerCreator {
    public ChimeraAdManagerCreatorImpl() {
        super(DESCRIPTOR);
    }

    @Override
    public AdManager newAdManager(IObjectWrapper context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int clientVersion, int format) {
        Context appContext = ObjectWrapper.unwrap(context);
        return new StandInAdManager(appContext, adSize, adUnitId, format);
    }
}
