/*
 * Binder stub that answers native ad mapper transactions by code, treating this object as a
 * NativeAdWrapper. Getter codes read a field of the wrapped adapter or call a wrapper method, then
 * write writeNoException followed by the value. View codes read IObjectWrapper binders from the
 * request, unwrap them to views and pass them on. Handled codes return true, and unknown codes
 * return false.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.binder.base.ParcelUtils;
import java.util.List;
import java.util.Objects;
import mediation.adapter.AdViewHolder;

public abstract class UnifiedNativeAdMapperStub extends BinderStub implements UnifiedNativeAdMapper {

    public UnifiedNativeAdMapperStub() {
        // This descriptor names the interface that the stub answers for, and the calling side must
        // use the same string.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /**
     * Each case writes writeNoException before its payload, in the order the caller reads it; the
     * cast throws ClassCastException if this object is not a NativeAdWrapper.
     */
    @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Stays null unless the icon view or mediation data read below is present, so a missing
        // value goes out as a null interface.
        ObjectWrapper objectWrapper = null;
        switch (code) {
            case 2:
                // Code 2 answers with the body text; a null string is written as null.
                String body = ((NativeAdWrapper) this).adapter.body;
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 3:
                // Code 3 sends the image list from getImages through writeList.
                List images = ((NativeAdWrapper) this).getImages();
                reply.writeNoException();
                reply.writeList(images);
                break;
            case 4:
                String callToAction = ((NativeAdWrapper) this).adapter.callToAction;
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 5:
                // Code 5 sends the logo as a binder interface.
                ImageInterface imageInterface = ((NativeAdWrapper) this).getLogo();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, imageInterface);
                break;
            case 6:
                String store = ((NativeAdWrapper) this).adapter.store;
                reply.writeNoException();
                reply.writeString(store);
                break;
            case 7:
                String headline = ((NativeAdWrapper) this).adapter.headline;
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 8:
                Double starRating = ((NativeAdWrapper) this).adapter.starRating;
                // A missing star rating is sent as -1.0 because a primitive double cannot be null:
                // null becomes -1.0 while 4.5 stays 4.5, so the reader must treat negative values
                // as absent.
                double d = starRating != null ? starRating.doubleValue() : -1.0d;
                reply.writeNoException();
                reply.writeDouble(d);
                break;
            case 9:
                String advertiser = ((NativeAdWrapper) this).adapter.advertiser;
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            case 10:
                String price = ((NativeAdWrapper) this).adapter.price;
                reply.writeNoException();
                reply.writeString(price);
                break;
            case 11:
                // Code 11 sends the video controller from the wrapper as a binder interface.
                IVideoController videoController = ((NativeAdWrapper) this).getVideoController();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                break;
            case 12:
                // Code 12 always answers with a null interface.
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, null);
                break;
            case 13:
                View iconView = ((NativeAdWrapper) this).adapter.iconView;
                // The icon view is wrapped only when set; otherwise a null binder is written.
                if (iconView != null) {
                    objectWrapper = new ObjectWrapper(iconView);
                }
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, objectWrapper);
                break;
            case 14:
                // Code 14 takes the icon view from getIconView on the wrapper, not from the
                // adapter field that code 13 reads.
                IObjectWrapper iObjectWrapper = ((NativeAdWrapper) this).getIconView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, iObjectWrapper);
                break;
            case 15:
                Object mediationData = ((NativeAdWrapper) this).adapter.mediationData;
                if (mediationData != null) {
                    objectWrapper = new ObjectWrapper(mediationData);
                }
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, objectWrapper);
                break;
            case 16:
                // Code 16 sends the adapter's extras bundle through writeParcelable.
                Bundle extras = ((NativeAdWrapper) this).adapter.extras;
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                break;
            case 17:
                boolean overrideImpressionRecording = ((NativeAdWrapper) this).adapter.overrideImpressionRecording;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Booleans go out as an int, 1 for true and 0 for false.
                reply.writeInt(overrideImpressionRecording ? 1 : 0);
                break;
            case 18:
                boolean overrideClickHandling = ((NativeAdWrapper) this).adapter.overrideClickHandling;
                reply.writeNoException();
                ClassLoader clickClassLoader = ParcelUtils.classLoader;
                // Same encoding as code 17: 1 for true and 0 for false.
                reply.writeInt(overrideClickHandling ? 1 : 0);
                break;
            case 19:
                // Code 19 checks only that the adapter is non-null, throwing NullPointerException
                // otherwise, and writes no payload.
                Objects.requireNonNull(((NativeAdWrapper) this).adapter);
                reply.writeNoException();
                break;
            case 20:
                // Reads one strong binder and unwraps it; the wrapped object must be a View or the
                // cast below throws ClassCastException.
                IObjectWrapper clickedViewWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdViewHolder adViewHolder = ((NativeAdWrapper) this).adapter;
                View clickedView = (View) ObjectWrapper.unwrap(clickedViewWrapper);
                Objects.requireNonNull(adViewHolder);
                reply.writeNoException();
                break;
            case 21:
                // Reads three binders in a fixed order, the view first and then the two further
                // wrappers, which must match the order in which the caller wrote them.
                IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper firstViewsWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper secondViewsWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ((NativeAdWrapper) this).mapAndTrackViews(viewWrapper, firstViewsWrapper, secondViewsWrapper);
                reply.writeNoException();
                break;
            case 22:
                // Unwraps the view from the request and asks the adapter to stop tracking it.
                IObjectWrapper untrackedViewWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ((NativeAdWrapper) this).adapter.untrackView((View) ObjectWrapper.unwrap(untrackedViewWrapper));
                reply.writeNoException();
                break;
            case 23:
                // Codes 23, 24 and 25 each check that the adapter is non-null and always reply
                // 0.0f.
                Objects.requireNonNull(((NativeAdWrapper) this).adapter);
                reply.writeNoException();
                reply.writeFloat(0.0f);
                break;
            case 24:
                Objects.requireNonNull(((NativeAdWrapper) this).adapter);
                reply.writeNoException();
                reply.writeFloat(0.0f);
                break;
            case 25:
                Objects.requireNonNull(((NativeAdWrapper) this).adapter);
                reply.writeNoException();
                reply.writeFloat(0.0f);
                break;
            // Unknown codes return false without writing anything to the reply.
            default:
                return false;
        }
        return true;
    }
}
