package com.google.android.gms.ads;

import android.content.Context;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdLoaderBuilderCreator;
import app.ads.internal.AdLoaderBuilderInterface;
import app.ads.internal.BinderStub;
import app.ads.internal.PluginListener;
import standin.ads.StandInAdLoader;

/**
 * Stands for the ad loader builder creator of Play services' ads module (the class the SDK
 * instantiates from the module): it hands out the stand-in ad service's ad loader builders.
 */
public final class AdLoaderBuilderCreatorImpl extends BinderStub implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorImpl() {
        super(DESCRIPTOR);
    }

    @Override
    public AdLoaderBuilderInterface newAdLoaderBuilder(IObjectWrapper context, String adUnitId, PluginListener adapterCreator, int clientVersion) {
        Context appContext = ObjectWrapper.unwrap(context);
        return new StandInAdLoader.Builder(appContext, adUnitId);
    }
}
