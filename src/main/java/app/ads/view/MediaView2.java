/*
 * FrameLayout built from a context whose image scale type and media content setters have empty
 * bodies, so calling them changes nothing in the view.
 */
package app.ads.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdValidator;

@Deprecated
public class MediaView2 extends FrameLayout {

    public MediaView2(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {}

    public void setMediaContent(@RecentlyNonNull AdValidator content) {}
}
