/*
 * Server side of a binder interface for custom template native ads. dispatchTransaction casts this
 * to NativeCustomTemplateAdImpl and handles codes 1 to 15: it reads arguments from data, calls the
 * ad or its asset holder, writes the no-exception header and then the result, and returns true.
 * Any other code returns false. The asset maps are fetched while holding the holder's lock.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.content.Context;
import android.os.Parcel;
import android.view.View;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import util.collection.IndexedHashMap;
import util.collection.IndexedMap;

import java.util.Arrays;
import java.util.List;

/**
 * Binder stub for native custom template ads.
 */
public abstract class NativeCustomTemplateAdStub extends BinderStub implements RemoteAuthService{

  public NativeCustomTemplateAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch(code) {
      case 1: {
        // Code 1 returns a text asset by name; an unknown name replies with a null string.
        String name = data.readString();
        AdLoader4 assets = ((NativeCustomTemplateAdImpl) this).assets;
        IndexedMap<String, String> strings;
        synchronized (assets) {
          // Only the map reference is read under the lock; the lookup happens after the lock is
          // released.
          strings = assets.textAssets;
        }
        String asset = strings.getOrDefault(name, null);
        reply.writeNoException();
        reply.writeString(asset);
        return true;
      }

      case 2: {
        // Code 2 returns an image asset by name as a binder interface, or null when the name is
        // absent.
        String name = data.readString();
        AdLoader4 assets = ((NativeCustomTemplateAdImpl) this).assets;
        IndexedMap<String, NativeAdImage> images;
        synchronized (assets) {
          images = assets.imageAssets;
        }
        ImageInterface image = images.getOrDefault(name, null);
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, image);
        return true;
      }

      case 3: {
        NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
        AdLoader4 imageAssets = ad.assets;
        IndexedMap<String, NativeAdImage> images;
        synchronized (imageAssets) {
          images = imageAssets.imageAssets;
        }
        AdLoader4 stringAssets = ad.assets;
        IndexedMap<String, String> strings;
        synchronized (stringAssets) {
          strings = stringAssets.textAssets;
        }
        // Image asset names come first, followed by string asset names.
        String[] names = new String[images.size + strings.size];
        // Code 3 returns all asset names. With 2 images and 3 strings the array has 5 slots: image
        // keys fill 0-1 and text keys fill 2-4.
        int index = 0;
        for (int i = 0; i < images.size; i++) {
          names[index++] = images.keyAt(i);
        }
        for (int i = 0; i < strings.size; i++) {
          names[index++] = strings.keyAt(i);
        }
        List<String> availableAssets = Arrays.asList(names);
        reply.writeNoException();
        reply.writeStringList(availableAssets);
        return true;
      }

      case 4: {
        // Code 4 returns the custom template ID string.
        String id = ((NativeCustomTemplateAdImpl) this).assets.getCustomTemplateId();
        reply.writeNoException();
        reply.writeString(id);
        return true;
      }

      // Code 5 passes the string read from data to performClick.
      case 5: {
        ((NativeCustomTemplateAdImpl) this).performClick(data.readString());
        reply.writeNoException();
        return true;
      }

      // Code 6 records an impression.
      case 6: {
        ((NativeCustomTemplateAdImpl) this).recordImpression();
        reply.writeNoException();
        return true;
      }

      case 7: {
    	  // Code 7 returns the asset holder's video controller.
    	  IVideoController videoController = ((NativeCustomTemplateAdImpl) this).assets.getVideoController();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, videoController);
        return true;
      }

      case 8: {
        // Code 8 shuts down the internal ad if one exists, then clears it and the ad response.
        // After that, code 12 no longer consults an ad state, and code 14 registers no views.
        NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
        InternalNativeAd nativeAd = ad.nativeAd;
        if (nativeAd != null) {
          nativeAd.shutdown();
        }
        ad.nativeAd = null;
        ad.adResponse = null;
        reply.writeNoException();
        return true;
      }

      case 9: {
        // Code 9 returns the context, wrapped so it can cross the binder as an IObjectWrapper.
        Context context = ((NativeCustomTemplateAdImpl) this).context;
        ObjectWrapper<Context> wrapper = new ObjectWrapper<>(context);
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, wrapper);
        return true;
      }

      case 10: {
    	// Code 10 checks the calling app against the wrapper read from data and replies 1 or 0.
    	boolean isValid = ((NativeCustomTemplateAdImpl) this).isCallerAppValid(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        ClassLoader loader = ParcelUtils.classLoader;
        reply.writeInt(isValid ? 1 : 0);
        return true;
      }

      case 11: {
        // Code 11 replies with a null interface.
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, null);
        return true;
      }

      case 12: {
        NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
        InternalNativeAd nativeAd = ad.nativeAd;
        // Code 12 yields true only when there is a web view, no media view, and either no internal
        // ad or one whose state is enabled. For example, a null nativeAd with a web view and no
        // media view gives 1.
        boolean enabled = (nativeAd == null || nativeAd.adState.isEnabled())
            && ad.assets.getWebView() != null
            && ad.assets.getMediaView() == null;
        reply.writeNoException();
        ClassLoader loader = ParcelUtils.classLoader;
        reply.writeInt(enabled ? 1 : 0);
        return true;
      }

      case 13: {
        NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
        IObjectWrapper session = ad.assets.getOmidSession();
        // Code 13 starts the OMID session if one exists, sends onSdkLoaded to the web view when
        // the flag is on and a web view is present, and replies 1. With no session it logs a
        // warning and replies 0.
        boolean started = false;
        if (session != null) {
          ServiceLocator.instance.scheduler.startSession(session);
          FlagConfig<Boolean> flag = AdConfig4.SDK_LOADED_EVENT_FLAG;
          if (AdGlobals2.instance.flags.get(flag).booleanValue() && ad.assets.getWebView() != null) {
            ad.assets.getWebView().sendEvent("onSdkLoaded", new IndexedHashMap<>());
          }
          started = true;
        } else {
          AdsUtil.logWarning("Trying to start OMID session before creation.");
        }
        reply.writeNoException();
        ClassLoader loader = ParcelUtils.classLoader;
        reply.writeInt(started ? 1 : 0);
        return true;
      }

      case 14: {
    	// Code 14 registers the unwrapped object only if it is a View, an OMID session exists and
    	// the internal ad is still set. Otherwise it does nothing and still replies normally.
    	IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        NativeCustomTemplateAdImpl ad = (NativeCustomTemplateAdImpl) this;
        Object view = ObjectWrapper.unwrap(wrapper);
        if (view instanceof View && ad.assets.getOmidSession() != null) {
          InternalNativeAd nativeAd = ad.nativeAd;
          if (nativeAd != null) {
            nativeAd.registerOmidView((View) view);
          }
        }
        reply.writeNoException();
        return true;
      }

      // Code 15 runs cleanup.
      case 15: {
        ((NativeCustomTemplateAdImpl) this).cleanup();
        reply.writeNoException();
        return true;
      }
    }
    // Unhandled codes return false and leave the reply untouched.
    return false;
  }
  
}
