/*
 * Binder-side dispatcher for a native app-install ad interface: each incoming transaction code
 * maps to a getter or action on the subclass's native ad or ad loader, and the result is written
 * into the reply parcel. Every handled code writes the no-exception marker before any payload so
 * the caller can read the reply in order, then returns true. Unknown codes return false. Reads of
 * the icon, star rating, store and price happen under the ad loader's lock.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.os.Bundle;
import android.os.Parcel;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

import java.util.List;

public abstract class RemoteAdListenerStub extends BinderStub implements NativeAdInterface {
    public RemoteAdListenerStub() {
        // Interface descriptor passed to the base stub to identify this binder interface.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override // app.ads.internal.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 2: {
                // Every case casts this to NativeInstallAdDelegate, so any other subclass fails
                // here with ClassCastException.
                InternalNativeAd nativeAd = ((NativeInstallAdDelegate) this).nativeAd;
                // The native ad is wrapped in an object wrapper so it can cross the binder as an
                // interface.
                ObjectWrapper nativeAdHolder = new ObjectWrapper<>(nativeAd);
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, nativeAdHolder);
                return true;
            }
            case 3:
                String headline = ((NativeInstallAdDelegate) this).adLoader.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 4:
                List images = ((NativeInstallAdDelegate) this).adLoader.getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 5:
                String body = ((NativeInstallAdDelegate) this).adLoader.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 6: {
                AdLoader4 adLoader = ((NativeInstallAdDelegate) this).adLoader;
                ImageInterface imageInterface;
                // The field is copied under the loader's lock and written to the parcel after the
                // lock is released.
                synchronized (adLoader) {
                    imageInterface = adLoader.icon;
                }
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, imageInterface);
                return true;
            }
            case 7:
                String callToAction = ((NativeInstallAdDelegate) this).adLoader.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 8: {
                AdLoader4 adLoader = ((NativeInstallAdDelegate) this).adLoader;
                double starRating;
                synchronized (adLoader) {
                    starRating = adLoader.starRating;
                }
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            }
            case 9: {
                AdLoader4 adLoader = ((NativeInstallAdDelegate) this).adLoader;
                String store;
                synchronized (adLoader) {
                    // Store and price are string assets looked up by key, read under the same lock
                    // as the icon.
                    store = adLoader.getStringAsset("store");
                }
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            }
            case 10: {
                AdLoader4 adLoader = ((NativeInstallAdDelegate) this).adLoader;
                String price;
                synchronized (adLoader) {
                    price = adLoader.getStringAsset("price");
                }
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            }
            case 11:
                Bundle extras = ((NativeInstallAdDelegate) this).adLoader.getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, extras);
                return true;
            case 12:
                ((NativeInstallAdDelegate) this).nativeAd.shutdown();
                parcel2.writeNoException();
                return true;
            case 13:
                IVideoController videoController = ((NativeInstallAdDelegate) this).adLoader.getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 14:
                ((NativeInstallAdDelegate) this).nativeAd.saveState((Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 15:
                boolean tryRestoreState = ((NativeInstallAdDelegate) this).nativeAd.tryRestoreState((Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // The boolean is sent as int 1 for true and 0 for false.
                parcel2.writeInt(tryRestoreState ? 1 : 0);
                return true;
            case 16:
                ((NativeInstallAdDelegate) this).nativeAd.restoreState((Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 17:
                VideoControllerImpl videoControllerImpl = ((NativeInstallAdDelegate) this).adLoader.getVideoControllerImpl();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoControllerImpl);
                return true;
            case 18:
                IObjectWrapper mediaView = new ObjectWrapper<>(((NativeInstallAdDelegate) this).adLoader.getMediaView());
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, mediaView);
                return true;
            case 19:
                // Code 19 returns the delegate's ad unit ID directly, without going through the
                // loader.
                String str = ((NativeInstallAdDelegate) this).adUnitId;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            // Returning false tells the caller that this stub did not handle the code.
            default:
                return false;
        }
    }
}
