/*
 * Builds an image ad info from an attribution source, wrapping each binder among its attributions
 * as a CachedAdImage in binders. Remote failures are logged and do not escape the constructor.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.formats.ImageAdInfo;
import app.ads.view.NativeAdImage;

import java.util.ArrayList;
import java.util.List;

public final class ServiceConnections extends ImageAdInfo {

    public ServiceConnections(final AttributionInfoInterface videoController) {

        super();

        try { videoController.getText(); }
        catch (RemoteException e) { AdsUtil.logError("", e); }

        try {

            for (Object binder : videoController.getAttributions()) {

                ImageInterface controller = null;
                // Entries that are not IBinder instances, or whose interface comes back null, are
                // skipped. A RemoteException ends the loop but keeps the images already added.
                if (binder instanceof IBinder) controller = app.ads.internal.NativeAdImage.asInterface((IBinder) (binder));

                if (controller != null) binders.add(new CachedAdImage(controller));
            }
        }
        catch (RemoteException e) { AdsUtil.logError("", e); }
    }

    public final List<NativeAdImage> binders = new ArrayList<>();

}
