package standin.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdLoadParams;
import app.ads.internal.AttributionInfoInterface;
import app.ads.internal.BinderStub;
import app.ads.internal.IVideoController;
import app.ads.internal.ImageInterface;
import app.ads.internal.MediaContentListener;
import app.ads.internal.NativeAd;
import app.ads.internal.NativeAdImage;

/**
 * A native ad of the stand-in ad service (Play services' side of IUnifiedNativeAd), made from the
 * request without any network: headline (the request's keywords, if any), body (the ad unit and
 * content URL), call to action, advertiser, a star rating from the ad unit id, and an icon and a
 * main image drawn plainly (a coloured square with the headline's letter, a coloured panel with
 * the headline). It has no video, store or price.
 */
public final class StandInNativeAd extends BinderStub implements NativeAd {
    public final String headline;
    public final String body;
    public final String callToAction = "Open";
    public final String advertiser = "Stand-in ads";
    public final double starRating;
    public final NativeAdImage icon;
    public final NativeAdImage image;
    public final MediaContent mediaContent;
    /** Set once the app has destroyed the ad. */
    public boolean destroyed;

    public StandInNativeAd(Context context, String adUnitId, AdLoadParams request) {
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
        boolean test = request != null && request.isTestDevice;
        String keywords = request != null && request.keywords != null ? TextUtils.join(", ", request.keywords) : "";
        String title = keywords.isEmpty() ? "Native ad" : keywords;
        this.headline = (test ? "Test ad: " : "") + title;
        this.body = "Ad unit " + adUnitId + (request != null && !TextUtils.isEmpty(request.contentUrl) ? " for " + request.contentUrl : "");
        int hash = adUnitId == null ? 0 : adUnitId.hashCode() & 0x7fffffff;
        this.starRating = 3.0 + (hash % 5) * 0.5;
        int colour = Color.HSVToColor(new float[] {hash % 360, 0.5f, 0.8f});
        this.icon = image(context, 96, 96, colour, title.substring(0, 1).toUpperCase());
        this.image = image(context, 640, 360, colour, headline);
        this.mediaContent = new MediaContent(image);
    }

    /** A plain image: the colour with the text centred on it in white. */
    private static NativeAdImage image(Context context, int width, int height, int colour, String text) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(colour);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(height / 3f);
        while (text.length() > 1 && paint.measureText(text) > width * 0.9f) {
            paint.setTextSize(paint.getTextSize() * 0.9f);
        }
        canvas.drawText(text, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        return new NativeAdImage(drawable, null, 1.0, width, height);
    }

    @Override
    public ImageInterface getImage() {
        return icon;
    }

    @Override
    public List getImages() {
        List<ImageInterface> images = new ArrayList<>();
        images.add(image);
        return images;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public double getStarRating() {
        return starRating;
    }

    @Override
    public List getMuteReasons() {
        return Collections.emptyList();
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public AttributionInfoInterface getAttributionInfo() {
        return null;
    }

    @Override
    public IObjectWrapper getMediaWrapper() {
        return null;
    }

    @Override
    public IObjectWrapper getIconWrapper() {
        return null;
    }

    @Override
    public MediaContentListener getMediaContent() {
        return mediaContent;
    }

    /** No video: the ad's media is its main image. */
    @Override
    public IVideoController getVideoController() {
        return null;
    }

    /** The ad's media content (IMediaContent): its main image, no video. */
    public static final class MediaContent extends BinderStub implements MediaContentListener {
        public final NativeAdImage mainImage;

        public MediaContent(NativeAdImage mainImage) {
            super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            this.mainImage = mainImage;
        }

        @Override
        public IObjectWrapper getObjectWrapper() {
            return new ObjectWrapper<>(mainImage.drawable);
        }

        @Override
        public float getCurrentTime() {
            return 0.0f;
        }

        @Override
        public float getDuration() {
            return 0.0f;
        }

        @Override
        public IVideoController getVideoController() {
            return null;
        }
    }
}
