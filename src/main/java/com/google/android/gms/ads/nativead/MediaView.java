package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.internal.MediaContent;

/** The view of a native ad's main media; it holds the ad's media content and shows its main image. */
public class MediaView extends FrameLayout {

    /**
     * May be null. It is kept even when there is no main image to show.
     */
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Holds the content and shows its main image (an ad without video shows its image here). */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        // Old children are cleared first, so null content, or content without an image, leaves the
        // view empty.
        removeAllViews();
        Drawable image = mediaContent == null ? null : mediaContent.getMainImage();
        if (image != null) {
            ImageView imageView = new ImageView(getContext());
            // The image is scaled down to fit without cropping; a smaller image is not enlarged.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageDrawable(image);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
