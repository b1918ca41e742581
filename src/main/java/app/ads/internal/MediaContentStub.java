/*
 * Binder stub for the media content interface. dispatchTransaction decodes each transaction code,
 * casts this object to MediaContentImpl, and replies with a float, an int, an interface, or
 * nothing. Codes 2, 5, 6, 8 and 9 check flags from AdGlobals2 and reply with zero, or change
 * nothing, when a flag is off. Code 3 stores the object wrapper that the aspect-ratio lookup reads
 * later. Every handled code writes the no-exception header before its result, and an unknown code
 * returns false.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import ads.util.AdsUtil;
import app.binder.base.ParcelUtils;

public abstract class MediaContentStub extends BinderStub implements MediaContentListener {
    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean dispatchTransaction(int id, Parcel in, Parcel out, int flags) throws RemoteException {
        int zero = 0;
        float zeroF = 0.0F;
        switch (id) {
            // Aspect ratio is looked up in this order: a nonzero ratio stored on the delegate,
            // then the video controller, then the wrapper set by code 3, then the image's size,
            // and last the image's drawable.
            case 2:
                MediaContentImpl impl = (MediaContentImpl) this;
                FlagConfig<Boolean> flag = ConfigFlags.mediaAspectRatioEnabled;
                if (AdGlobals2.instance.flags.get(flag).booleanValue()) {
                    AdLoader4 holder = impl.delegate;
                    float storedAspectRatio;
                    synchronized (holder) {
                        storedAspectRatio = holder.aspectRatio;
                    }
                    if (storedAspectRatio != 0.0F) {
                        AdLoader4 holder2 = impl.delegate;
                        synchronized (holder2) {
                            zeroF = holder2.aspectRatio;
                        }
                    } else {
                        if (impl.delegate.getVideoController() != null) {
                            try {
                                // keeps the RemoteException catch below valid
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                zeroF = impl.delegate.getVideoController().getAspectRatio();
                            } catch (RemoteException e) {
                                // After a RemoteException the ratio stays 0.
                                AdsUtil.logError("Remote exception getting video controller aspect ratio.", e);
                            }
                        } else {
                            IObjectWrapper videoObjectWrapper = impl.objectWrapper;
                            if (videoObjectWrapper != null) {
                                zeroF = MediaContentImpl.aspectRatioOf(videoObjectWrapper);
                            } else {
                                ImageInterface image = impl.delegate.getImage();
                                if (image != null) {
                                    // The width is cast to float before the division, so 300 by
                                    // 250 gives 1.2 rather than 1. A width or height of -1 gives
                                    // 0, which falls through to the drawable wrapper.
                                    zeroF = (image.getWidth() == -1 || image.getHeight() == -1) ? 0.0F : (float) image.getWidth() / image.getHeight();
                                    if (zeroF == 0.0F) {
                                        IObjectWrapper wrapper = image.getDrawableWrapper();
                                        zeroF = MediaContentImpl.aspectRatioOf(wrapper);
                                    }
                                }
                            }
                        }
                    }
                }
                // The caller reads the exception header first and the float after it, so this
                // order must match.
                out.writeNoException();
                out.writeFloat(zeroF);
                return true;
            case 3:
                // Code 3 stores the wrapper without any flag check, and a null binder stores
                // whatever asInterface returns for it.
                IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
                MediaContentImpl impl2 = (MediaContentImpl) this;
                impl2.objectWrapper = objectWrapper;
                out.writeNoException();
                return true;
            case 4:
                MediaContentImpl impl3 = (MediaContentImpl) this;
                IObjectWrapper res = impl3.getObjectWrapper();
                out.writeNoException();
                ParcelUtils.writeInterface(out, res);
                return true;
            // Codes 5 and 6 reply with the controller's current time or duration only when the
            // flag is on and a controller exists; otherwise they reply 0.
            case 5:
                MediaContentImpl impl4 = (MediaContentImpl) this;
                FlagConfig<Boolean> flag2 = ConfigFlags.mediaVideoControllerEnabled;
                if (AdGlobals2.instance.flags.get(flag2).booleanValue() && impl4.delegate.getVideoController() != null) {
                    zeroF = impl4.delegate.getVideoController().getCurrentTime();
                }
                out.writeNoException();
                out.writeFloat(zeroF);
                return true;
            case 6:
                MediaContentImpl impl5 = (MediaContentImpl) this;
                FlagConfig<Boolean> flag3 = ConfigFlags.mediaVideoControllerEnabled;
                if (AdGlobals2.instance.flags.get(flag3).booleanValue() && impl5.delegate.getVideoController() != null) {
                    zeroF = impl5.delegate.getVideoController().getDuration();
                }
                out.writeNoException();
                out.writeFloat(zeroF);
                return true;
            case 7:
                MediaContentImpl impl6 = (MediaContentImpl) this;
                IVideoController controller = impl6.getVideoController();
                out.writeNoException();
                ParcelUtils.writeInterface(out, controller);
                return true;
            case 8:
                MediaContentImpl impl7 = (MediaContentImpl) this;
                FlagConfig<Boolean> flag4 = ConfigFlags.mediaVideoControllerEnabled;
                if (AdGlobals2.instance.flags.get(flag4).booleanValue() && impl7.delegate.getVideoController() != null) {
                    // Code 8 sends a boolean as an int: 1 when the flag is on and a controller
                    // exists, otherwise 0.
                    zero = 1;
                }
                out.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                out.writeInt(zero);
                return true;
            case 9:
                IBinder binder = in.readStrongBinder();
                MediaContentChangedListenerProxy listener = null;
                // A null binder yields a null listener, which clears any listener set before. A
                // local object of the proxy type is reused; any other binder is wrapped in a new
                // proxy.
                if (binder != null) {
                    IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (iinterface instanceof MediaContentChangedListenerProxy) {
                        listener = (MediaContentChangedListenerProxy) iinterface;
                    } else {
                        listener = new MediaContentChangedListenerProxy(binder);
                    }
                }
                MediaContentImpl impl8 = (MediaContentImpl) this;
                FlagConfig<Boolean> flag5 = ConfigFlags.mediaVideoControllerEnabled;
                // Only a controller that is a ContentOwner takes the listener, set under its lock.
                // Otherwise the listener is dropped, yet the call still reports success.
                if (AdGlobals2.instance.flags.get(flag5).booleanValue() && (impl8.delegate.getVideoController() instanceof ContentOwner)) {
                    ContentOwner owner = (ContentOwner) (impl8.delegate.getVideoController());
                    synchronized (owner.lock) {
                        owner.listener = listener;
                    }
                }
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
