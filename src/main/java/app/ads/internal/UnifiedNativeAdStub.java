/*
 * Server side of a binder interface for unified native ads. dispatchTransaction handles codes 2
 * through 32 by casting this to UnifiedNativeAdImpl. Each code returns an asset, forwards a call
 * to the internal ad or asset holder, or installs a listener built from a binder read from data.
 * Each handled code writes the no-exception header before any result and returns true, while every
 * other code, including 1, returns false. Calls that change the internal ad's interaction handler
 * hold that ad's lock.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

import java.util.List;

/**
 * This is a stub for NativeAd
 */
public abstract class UnifiedNativeAdStub extends BinderStub implements NativeAd {

  public UnifiedNativeAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch(code){
    	// Codes 2 to 10 return plain ad assets: headline, image list, body, icon, call to action,
    	// advertiser, star rating, store and price.
    	case 2:
    		String h = ((UnifiedNativeAdImpl) this).getHeadline();
    		reply.writeNoException();
    		reply.writeString(h);
    		return true;
    	case 3:
    		List ls = ((UnifiedNativeAdImpl) this).getImages();
    		reply.writeNoException();
    		reply.writeList(ls);
    		return true;
    	case 4:
    		String body = ((UnifiedNativeAdImpl) this).getBody();
    		reply.writeNoException();
    		reply.writeString(body);
    		return true;
    	case 5:
    		ImageInterface imageInterface = ((UnifiedNativeAdImpl) this).getIcon();
    		reply.writeNoException();
    		ParcelUtils.writeInterface(reply, imageInterface);
    		return true;
    	case 6:
    		String ca = ((UnifiedNativeAdImpl) this).getCallToAction();
    		reply.writeNoException();
    		reply.writeString(ca);
    		return true;
    	case 7:
    		String ad = ((UnifiedNativeAdImpl) this).getAdvertiser();
    		reply.writeNoException();
    		reply.writeString(ad);
    		return true;
    	case 8:
    		double sr = ((UnifiedNativeAdImpl) this).getStarRating();
    		reply.writeNoException();
    		reply.writeDouble(sr);
    		return true;
    	case 9:
    		String s = ((UnifiedNativeAdImpl) this).getStore();
    		reply.writeNoException();
    		reply.writeString(s);
    		return true;
    	case 10:
    		String p = ((UnifiedNativeAdImpl) this).getPrice();
    		reply.writeNoException();
    		reply.writeString(p);
    		return true;
    	case 11:
    		IVideoController videoController = ((UnifiedNativeAdImpl) this).getVideoController();
    		reply.writeNoException();
    		ParcelUtils.writeInterface(reply, videoController);
    		return true;
    	case 12:
    		// Code 12 reads the displayedLanguage field directly rather than through a getter.
    		String l = ((UnifiedNativeAdImpl) this).displayedLanguage;
    		reply.writeNoException();
    		reply.writeString(l);
    		return true;
    	// Code 13 forwards shutdown to the internal ad, which must be non-null here.
    	case 13:
    		((UnifiedNativeAdImpl) this).nativeAd.shutdown();
    		reply.writeNoException();
    		return true;
    	case 14:
    		// Code 14 returns the UxVideoController, which is separate from the video controller
    		// that code 11 returns.
    		UxVideoController videoController1 = ((UnifiedNativeAdImpl) this).getVideoControl();
    		reply.writeNoException();
    		ParcelUtils.writeInterface(reply, videoController1);
    		return true;
    	// Codes 15 to 17 each read a Bundle from data and pass it to the internal ad. Code 15
    	// saves state, code 16 tries a restore and replies 1 or 0, and code 17 restores state.
    	case 15:
    		Bundle b = ParcelUtils.readParcelable(data, Bundle.CREATOR);
    		((UnifiedNativeAdImpl) this).nativeAd.saveState(b);
    		reply.writeNoException();
    		return true;
    	case 16:
    		Bundle b1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
    		boolean restored = ((UnifiedNativeAdImpl) this).nativeAd.tryRestoreState(b1);
    		reply.writeNoException();
    		reply.writeInt(restored ? 1 : 0);
    		return true;
    	case 17:
    		Bundle b2 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
    		((UnifiedNativeAdImpl) this).nativeAd.restoreState(b2);
    		reply.writeNoException();
    		return true;
    	case 18:
    		// Code 18 returns the internal ad itself, wrapped for the caller.
    		InternalNativeAd adImpl = ((UnifiedNativeAdImpl) this).nativeAd;
    		ObjectWrapper<InternalNativeAd> wrapper = new ObjectWrapper<>(adImpl);
    		reply.writeNoException();
    		ParcelUtils.writeInterface(reply, wrapper);
    		return true;
    	case 19:
    		// Codes 19 and 20 return the asset holder's info wrapper and its response-info Bundle.
    		IObjectWrapper wrapper2 = ((UnifiedNativeAdImpl) this).nativeAssets.getInfoWrapper();
    		reply.writeNoException();
    		ParcelUtils.writeInterface(reply, wrapper2);
    		return true;
    	case 20:
    		Bundle b3 = ((UnifiedNativeAdImpl) this).nativeAssets.getResponseInfoBundle();
    		reply.writeNoException();
    		ParcelUtils.writeParcelable(reply, b3);
    		return true;
    	case 21:
    		// Code 21 passes null when the binder is null. Otherwise it uses a local object that
    		// implements the interface directly, and wraps a remote binder in a proxy.
    		IBinder binder = data.readStrongBinder();
    		RemoteAdCallback proxy = null;
    		if (binder != null) {
    			IInterface intf = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    			if(intf instanceof RemoteAdCallback) {
    				proxy = (RemoteAdCallback)intf;
    			}else {
    				proxy = new UnconfirmedClickListenerProxy(binder);
    			}
    		}
    		((UnifiedNativeAdImpl) this).setUnconfirmedClickListener(proxy);
    		reply.writeNoException();
    		return true;
    	case 22:
    		// Code 22 reports a click to the interaction handler while holding the internal ad's
    		// lock.
    		InternalNativeAd clickAd = ((UnifiedNativeAdImpl) this).nativeAd;
    		synchronized (clickAd) {
    			clickAd.interactionHandler.onAdClick();
    		}
    		reply.writeNoException();
    		return true;
    	case 23:
    		List assets = ((UnifiedNativeAdImpl) this).getAssets();
    		reply.writeNoException();
    		reply.writeList(assets);
    		return true;
    	case 24:
    		// Code 24 replies whether the ad has video, as 1 or 0.
    		boolean videoContent = ((UnifiedNativeAdImpl) this).isVideoAd();
    		reply.writeNoException();
    		ClassLoader loader = ParcelUtils.classLoader;
    		reply.writeInt(videoContent ? 1 : 0);
    		return true;
    	case 25:
    		// Code 25 adds a mute reason while holding the internal ad's lock.
    		MuteThisAdReason reason = MuteThisAdReason2.asInterface(data.readStrongBinder());
    		InternalNativeAd reasonAd = ((UnifiedNativeAdImpl) this).nativeAd;
    		synchronized (reasonAd) {
    			reasonAd.interactionHandler.addMuteReason(reason);
    		}
    		reply.writeNoException();
    		return true;
    	case 26:
    		// Code 26 uses the same local-or-proxy lookup as code 21 for a mute listener, so a
    		// null binder adds a null listener.
    		IBinder binder2 = data.readStrongBinder();
    		MuteThisAdListener proxy2 = null;
    		if (binder2 != null) {
    			IInterface intf = binder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    			if(intf instanceof MuteThisAdListener) {
    				proxy2 = (MuteThisAdListener)intf;
    			}else {
    				proxy2 = new MuteThisAdListenerProxy(binder2);
    			}
    		}
    		InternalNativeAd listenerAd = ((UnifiedNativeAdImpl) this).nativeAd;
    		synchronized (listenerAd) {
    			listenerAd.interactionHandler.addMuteListener(proxy2);
    		}
    		reply.writeNoException();
    		return true;
    	case 27:
    		// Code 27 resets the mute state while holding the lock.
    		InternalNativeAd unmuteAd = ((UnifiedNativeAdImpl) this).nativeAd;
    		synchronized (unmuteAd) {
    			unmuteAd.interactionHandler.resetMute();
    		}
    		reply.writeNoException();
    		return true;
    	// Code 28 destroys the internal ad.
    	case 28:
            ((UnifiedNativeAdImpl) this).destroyNativeAd();
    		reply.writeNoException();
    		return true;
    	case 29:
    		// Code 29 returns the media content listener.
    		MediaContentListener listener = ((UnifiedNativeAdImpl) this).getMediaContentListener();
    		reply.writeNoException();
    		ParcelUtils.writeInterface(reply, listener);
    		return true;
    	case 30:
    		// Code 30 replies whether media content is available, as 1 or 0.
    		boolean mediaContent = ((UnifiedNativeAdImpl) this).isContentAvailable();
    		reply.writeNoException();
            ClassLoader loader2 = ParcelUtils.classLoader;
            reply.writeInt(mediaContent ? 1 : 0);
    		return true;
    	case 31:
            UnifiedNativeAdImpl mediaAd = (UnifiedNativeAdImpl) this;
            FlagConfig<Boolean> mediaFlag = AdConfig4.MEDIA_FLAG;
            // Code 31 returns the OMID session only when the media flag is on; otherwise it writes
            // a null interface even if a session exists.
            IInterface session = AdGlobals2.instance.flags.get(mediaFlag).booleanValue()
                    ? mediaAd.nativeAd.adState.omidSession : null;
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, session);
            return true;
        case 32:
            // Code 32 sets the overlay listener converted from the binder read from data.
            OverlayListener listener1 = OverlayListenerStub.asInterface(data.readStrongBinder());
            ((UnifiedNativeAdImpl) this).setOverlayListener(listener1);
            reply.writeNoException();
            return true;
    	// Codes outside 2 to 32 return false without writing to the reply.
    	default:
      return false;
    }
  }
}
