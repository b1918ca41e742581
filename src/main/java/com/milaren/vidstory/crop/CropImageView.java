/*
 * Shows an image for cropping and keeps a crop window over it. A Uri image is decoded off the main
 * thread, sampled down when large, and turned upright from its EXIF tag. The decoded image is kept
 * as original, and a copy turned by degrees is kept as working. The window lives in working's
 * pixels, so a turn maps it through original's coordinates and back. Touches on the overlay move
 * or resize the window. saveCroppedImageAsync snapshots the state on the main thread, then cuts,
 * sizes and writes the pixels on the same worker thread used for loading.
 */
package com.milaren.vidstory.crop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.media.cropper.activity.CropOptions;

/**
 * The crop screen's view: shows an image (from a Uri, turned upright from its EXIF tag, or a given
 * bitmap), keeps a crop window over it (held to the options' aspect ratio when fixed; moved and
 * resized by touch), turns the image by quarter turns, and writes the window's pixels to a file.
 */
public class CropImageView extends FrameLayout {

    /** Whether the thirds lines are drawn inside the window: never, while touched, or always. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** How the cropped pixels are sized to the requested width and height. */
    public enum RequestSizeOptions {
        NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
    }

    /** Told when an image given by Uri has loaded (error null) or failed. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    /** Told when a crop has been written (error null) or failed. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: where it was written, or the error, and the window it came from. */
    public static class CropResult {
        public final Uri originalUri;
        public final Uri uri;
        public final Exception error;
        public final float[] cropPoints;
        public final Rect cropRect;
        public final Rect wholeImageRect;
        public final int rotation;
        public final int sampleSize;

        public CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                int rotation, Rect wholeImageRect, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.wholeImageRect = wholeImageRect;
            this.rotation = rotation;
            this.sampleSize = sampleSize;
        }
    }

    /** The launching intent's extras that carry the options. */
    static final String EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";

    /** Images are decoded at full size up to this side; larger ones are sampled down by powers of 2. */
    private static final int MAX_SIDE = 4096;
    /** The first window leaves this share of each side free. */
    private static final float INITIAL_PADDING_RATIO = 0.1f;
    /** The smallest window side, in image pixels. */
    private static final float MIN_WINDOW_SIDE = 8f;

    /**
     * One worker thread is shared by every instance, so loads and crops run one at a time in the
     * order they were queued. The thread is a daemon, so it does not keep the process alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crop-image");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Results are delivered through this handler so that fields and views are only touched on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private final Overlay overlay;

    /**
     * These defaults stay in force when the hosting screen carries no options.
     */
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private Guidelines guidelines = Guidelines.ON_TOUCH;

    /** The image upright (EXIF applied), as decoded. */
    private Bitmap original;
    /** The image turned by degrees; the window is in its pixels. */
    private Bitmap working;
    /**
     * Only ever 0, 90, 180 or 270: show sets it to 0, and rotateImage normalises every new value.
     */
    private int degrees;
    private Uri imageUri;
    /**
     * The factor from decoded pixels back to the source image's pixels. getCropRect, getCropPoints
     * and getWholeImageRect multiply by it, and setCropRect divides by it.
     */
    private int loadedSampleSize = 1;
    /**
     * In working's pixels; null while there is no image.
     */
    private RectF window;
    /**
     * Each Uri load and each setImageBitmap increments this, and a finished load whose captured
     * value no longer matches is dropped.
     */
    private int loadToken;

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new Overlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        readOptions(context);
    }

    /** Takes the aspect ratio and guidelines from the options in the hosting screen's intent. */
    private void readOptions(Context context) {
        // The view may have been built with a wrapped context, so wrappers are peeled off until
        // the Activity that holds the intent is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).getIntent() == null) {
            return;
        }
        Bundle bundle = ((Activity) context).getIntent().getBundleExtra(EXTRA_BUNDLE);
        CropOptions options = bundle != null ? (CropOptions) bundle.getParcelable(EXTRA_OPTIONS) : null;
        if (options != null) {
            fixAspectRatio = options.fixAspectRatio;
            aspectRatioX = options.aspectRatioX;
            aspectRatioY = options.aspectRatioY;
            if (options.guidelines != null) {
                guidelines = options.guidelines;
            }
        }
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /** Loads the image on a worker thread; the listener is told on the main thread. */
    public void setImageUriAsync(final Uri uri) {
        // A later call raises loadToken, which makes this load's result stale.
        final int token = ++loadToken;
        // The resolver is taken on the calling thread, before the work moves to the worker.
        final ContentResolver resolver = getContext().getContentResolver();
        WORKER.execute(() -> {
            Bitmap bitmap = null;
            int sampleSize = 1;
            Exception error = null;
            try {
                // A bounds-only decode reads the image's size without allocating its pixels.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = open(resolver, uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                // Doubles the sample size until both sides fit. For a 10000x6000 image: 10000 is
                // over 4096 at 1 and at 2 (5000), so it stops at 4, giving 2500x1500.
                while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
                    sampleSize *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                // The stream is opened again because the bounds pass has already consumed the
                // first one.
                try (InputStream in = open(resolver, uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) {
                    throw new IOException("Cannot decode the image " + uri);
                }
                // The EXIF turn is applied to the pixels themselves, so original is upright and
                // degrees can start at 0.
                bitmap = rotate(bitmap, exifDegrees(resolver, uri));
            } catch (Exception e) {
                error = e;
            } catch (OutOfMemoryError e) {
                error = new IOException("Image too large: " + uri, e);
            }
            final Bitmap loaded = bitmap;
            final int sample = sampleSize;
            final Exception failure = error;
            mainHandler.post(() -> {
                // A newer load or bitmap has replaced this one, so neither the view nor the
                // listener hears of this result.
                if (token != loadToken) {
                    return;
                }
                // On failure the image already shown stays in place, and the listener still gets
                // the error.
                if (failure == null) {
                    show(loaded, uri, sample);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        });
    }

    /** Shows the bitmap (null clears the view); a later crop of no image reports an error. */
    public void setImageBitmap(Bitmap bitmap) {
        // Raising the token makes any Uri load still in flight drop its result instead of
        // replacing this bitmap.
        ++loadToken;
        show(bitmap, null, 1);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public int getRotatedDegrees() {
        return degrees;
    }

    /** Turns the image to the given clockwise angle (rounded to a quarter turn). */
    public void setRotatedDegrees(int degrees) {
        // Turns by the difference between angles. For example, going from 90 to 270 asks for 180,
        // which is two quarters.
        rotateImage(degrees - this.degrees);
    }

    /** Turns the image clockwise by the angle (rounded to a quarter turn); the window stays on the same part of the image. */
    public void rotateImage(int by) {
        if (original == null) {
            return;
        }
        int quarters = Math.round(by / 90f) % 4;
        if (quarters == 0) {
            return;
        }
        // The window must be mapped to upright coordinates before degrees changes, because
        // toOriginal uses the current angle.
        RectF inOriginal = toOriginal(window);
        degrees = ((degrees + quarters * 90) % 360 + 360) % 360;
        // working is rebuilt from original each time, instead of turning the last turned copy.
        working = rotate(original, degrees);
        RectF rotated = fromOriginal(inOriginal);
        // A quarter turn swaps the window's sides, so a fixed ratio is restored by shrinking the
        // window about its centre.
        window = fixAspectRatio ? fitToRatio(rotated) : rotated;
        imageView.setImageBitmap(working);
        overlay.invalidate();
    }

    /** Places the window on the rectangle given in the image's pixels (null: the first window). */
    public void setCropRect(Rect rect) {
        if (working == null) {
            return;
        }
        if (rect == null) {
            window = initialWindow();
        } else {
            // Divides by the sample size to convert source-image pixels into decoded pixels.
            RectF inOriginal = new RectF(rect.left / (float) loadedSampleSize, rect.top / (float) loadedSampleSize,
                    rect.right / (float) loadedSampleSize, rect.bottom / (float) loadedSampleSize);
            RectF inWorking = fromOriginal(inOriginal);
            // Clips the rectangle to the turned image. When there is no overlap, intersect returns
            // false and the first window is used instead.
            if (!inWorking.intersect(0, 0, working.getWidth(), working.getHeight())) {
                inWorking = initialWindow();
            }
            window = fixAspectRatio ? fitToRatio(inWorking) : inWorking;
        }
        overlay.invalidate();
    }

    /** The window in the image's pixels, or null when there is no image. */
    public Rect getCropRect() {
        if (working == null) {
            return null;
        }
        // For example, with a sample size of 4, a window left of 100.4 becomes round(401.6) = 402.
        RectF r = toOriginal(window);
        return new Rect(Math.round(r.left * loadedSampleSize), Math.round(r.top * loadedSampleSize),
                Math.round(r.right * loadedSampleSize), Math.round(r.bottom * loadedSampleSize));
    }

    /** The window's corners (top-left, top-right, bottom-right, bottom-left as shown) in the image's pixels. */
    public float[] getCropPoints() {
        float[] points = new float[8];
        if (working == null) {
            return points;
        }
        // The corners are ordered as shown on screen. After a turn, the first point maps to a
        // different corner of the upright image.
        float[] shown = {window.left, window.top, window.right, window.top, window.right, window.bottom, window.left, window.bottom};
        for (int i = 0; i < 8; i += 2) {
            float[] p = pointToOriginal(shown[i], shown[i + 1]);
            points[i] = p[0] * loadedSampleSize;
            points[i + 1] = p[1] * loadedSampleSize;
        }
        return points;
    }

    /** The whole image in its pixels, or null when there is no image. */
    public Rect getWholeImageRect() {
        if (original == null) {
            return null;
        }
        // The decoded size times the sample size, with no account taken of the current turn.
        return new Rect(0, 0, original.getWidth() * loadedSampleSize, original.getHeight() * loadedSampleSize);
    }

    /**
     * Cuts the window out of the turned image on a worker thread, sizes it as asked, writes it to
     * saveUri and tells the listener on the main thread (with the error when anything failed).
     */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat format, final int quality,
            final int reqWidth, final int reqHeight, final RequestSizeOptions options) {
        // Everything the crop needs is captured here on the main thread, so a later load or turn
        // cannot change what this crop cuts or reports.
        final Bitmap source = working;
        // windowPixels reads window and working, so it is only called when there is an image.
        final Rect area = source == null ? null : windowPixels();
        final ContentResolver resolver = getContext().getContentResolver();
        final Uri originalUri = imageUri;
        final float[] points = getCropPoints();
        final Rect cropRect = getCropRect();
        final Rect whole = getWholeImageRect();
        final int rotation = degrees;
        final int sampleSize = loadedSampleSize;
        WORKER.execute(() -> {
            Exception error = null;
            try {
                if (source == null) {
                    throw new IllegalStateException("No image to crop");
                }
                // windowPixels has already clamped the area to lie inside source with sides of at
                // least 1.
                Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
                cropped = resize(cropped, reqWidth, reqHeight, options);
                write(resolver, cropped, saveUri, format, quality);
            } catch (Exception e) {
                error = e;
            } catch (OutOfMemoryError e) {
                error = new IOException("Crop too large", e);
            }
            // The result's uri is null whenever the crop failed, and error then holds the reason.
            final CropResult result = new CropResult(originalUri, error == null ? saveUri : null, error, points,
                    cropRect, rotation, whole, sampleSize);
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        });
    }

    private void show(Bitmap bitmap, Uri uri, int sampleSize) {
        original = bitmap;
        working = bitmap;
        imageUri = uri;
        loadedSampleSize = sampleSize;
        degrees = 0;
        // A null bitmap leaves no window, which blocks touches and drawing.
        window = bitmap == null ? null : initialWindow();
        imageView.setImageBitmap(bitmap);
        overlay.invalidate();
    }

    /**
     * Centred with a 10% margin on each side. For example, a 1000x800 image gives (100, 80, 900,
     * 720) before any ratio fit.
     */
    private RectF initialWindow() {
        float w = working.getWidth();
        float h = working.getHeight();
        RectF r = new RectF(w * INITIAL_PADDING_RATIO, h * INITIAL_PADDING_RATIO,
                w * (1 - INITIAL_PADDING_RATIO), h * (1 - INITIAL_PADDING_RATIO));
        return fixAspectRatio ? fitToRatio(r) : r;
    }

    /** The largest rectangle of the fixed ratio inside r, on r's centre. */
    private RectF fitToRatio(RectF r) {
        // For example, r of 800x640 at 16:9: since 1.25 is less than 1.78, h becomes 800/1.78 =
        // 450, giving an 800x450 window on the same centre.
        float ratio = aspectRatioX / (float) aspectRatioY;
        float w = r.width();
        float h = r.height();
        if (w / h > ratio) {
            w = h * ratio;
        } else {
            h = w / ratio;
        }
        return new RectF(r.centerX() - w / 2, r.centerY() - h / 2, r.centerX() + w / 2, r.centerY() + h / 2);
    }

    /** The window as whole pixels inside the turned image. */
    private Rect windowPixels() {
        // Left and top stay in [0, size-1], and right and bottom stay at least one past them, so
        // the cut is never empty or out of bounds.
        int left = clamp(Math.round(window.left), 0, working.getWidth() - 1);
        int top = clamp(Math.round(window.top), 0, working.getHeight() - 1);
        int right = clamp(Math.round(window.right), left + 1, working.getWidth());
        int bottom = clamp(Math.round(window.bottom), top + 1, working.getHeight());
        return new Rect(left, top, right, bottom);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private RectF toOriginal(RectF r) {
        float[] a = pointToOriginal(r.left, r.top);
        float[] b = pointToOriginal(r.right, r.bottom);
        // Min and max are needed because after a turn the mapped top-left and bottom-right swap
        // roles.
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    private RectF fromOriginal(RectF r) {
        float[] a = pointFromOriginal(r.left, r.top);
        float[] b = pointFromOriginal(r.right, r.bottom);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    /** A point of the turned image in the upright image's coordinates. */
    private float[] pointToOriginal(float x, float y) {
        float w = original.getWidth();
        float h = original.getHeight();
        switch (degrees) {
            case 90:
                // For example, in a 400x300 upright image turned 90°, the turned top-left (0,0) is
                // the upright bottom-left (0,300).
                return new float[]{y, h - x};
            case 180:
                return new float[]{w - x, h - y};
            case 270:
                return new float[]{w - y, x};
            default:
                return new float[]{x, y};
        }
    }

    /** A point of the upright image in the turned image's coordinates. */
    private float[] pointFromOriginal(float x, float y) {
        float w = original.getWidth();
        float h = original.getHeight();
        switch (degrees) {
            case 90:
                // This is the inverse of pointToOriginal's case for the same angle.
                return new float[]{h - y, x};
            case 180:
                return new float[]{w - x, h - y};
            case 270:
                return new float[]{y, w - x};
            default:
                return new float[]{x, y};
        }
    }

    /** The bitmap turned clockwise by a multiple of 90 degrees, moving the pixels themselves. */
    private static Bitmap rotate(Bitmap source, int degrees) {
        // Normalises any angle, so -90 becomes 270.
        degrees = ((degrees % 360) + 360) % 360;
        if (degrees == 0) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] src = new int[w * h];
        source.getPixels(src, 0, w, 0, 0, w, h);
        int[] dst = new int[w * h];
        // A quarter turn swaps width and height, while 180 keeps them.
        int dstW = degrees == 180 ? w : h;
        int dstH = degrees == 180 ? h : w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = src[y * w + x];
                switch (degrees) {
                    case 90:
                        // Pixel (x,y) lands at column h-1-y, row x, which is a clockwise quarter
                        // turn.
                        dst[x * dstW + (h - 1 - y)] = pixel;
                        break;
                    case 180:
                        dst[(h - 1 - y) * dstW + (w - 1 - x)] = pixel;
                        break;
                    default:
                        // 270: pixel (x,y) lands at column y, row w-1-x.
                        dst[(w - 1 - x) * dstW + y] = pixel;
                        break;
                }
            }
        }
        // This is a new bitmap, and source is left unchanged.
        return Bitmap.createBitmap(dst, dstW, dstH, Bitmap.Config.ARGB_8888);
    }

    private static int exifDegrees(ContentResolver resolver, Uri uri) {
        try (InputStream in = open(resolver, uri)) {
            // Any other tag value, or a missing tag, gives 0.
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            // Unreadable EXIF data counts as upright, so the load itself still succeeds.
            return 0;
        }
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        // A Uri with no scheme, or a file Uri, is opened by its path. Other schemes go through the
        // resolver.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = resolver.openInputStream(uri);
        // openInputStream can return null, which is turned into an IOException here.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        // A non-positive size or null options leave the crop unchanged, and so do NONE and
        // SAMPLING through the default branch.
        if (reqWidth <= 0 || reqHeight <= 0 || options == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        switch (options) {
            case RESIZE_EXACT:
                return w == reqWidth && h == reqHeight ? bitmap : Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
            case RESIZE_FIT:
            case RESIZE_INSIDE:
                // For example, an 800x600 crop asked for 400x400 gives scale min(0.5, 0.67) = 0.5,
                // so 400x300. At 1600x1600 the scale is 2: RESIZE_INSIDE keeps 800x600, while
                // RESIZE_FIT enlarges to 1600x1200.
                float scale = Math.min(reqWidth / (float) w, reqHeight / (float) h);
                if (scale == 1f || (options == RequestSizeOptions.RESIZE_INSIDE && scale > 1f)) {
                    return bitmap;
                }
                // At least 1 pixel is kept on each side, so a tiny scale still gives a valid
                // bitmap.
                return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            default:
                return bitmap;
        }
    }

    private static void write(ContentResolver resolver, Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality)
            throws IOException {
        OutputStream out = uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? new FileOutputStream(uri.getPath())
                : resolver.openOutputStream(uri);
        // openOutputStream can return null.
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        // try-with-resources closes the stream even when compress throws.
        try (OutputStream stream = out) {
            if (!bitmap.compress(format, quality, stream)) {
                throw new IOException("Cannot encode the crop as " + format);
            }
        }
    }

    /** The scale and offsets that show the turned image centred and whole in this view. */
    private float[] fit() {
        // This copies the image view's FIT_CENTER placement, so the drawn window lines up with the
        // shown pixels. For example, a 1080x1920 view showing a 4000x3000 image gives scale 0.27
        // and a top offset of (1920-810)/2 = 555.
        float scale = Math.min(getWidth() / (float) working.getWidth(), getHeight() / (float) working.getHeight());
        return new float[]{scale, (getWidth() - working.getWidth() * scale) / 2, (getHeight() - working.getHeight() * scale) / 2};
    }

    /** Draws the window over the image and moves or resizes it by touch. */
    private final class Overlay extends View {
        private final Paint shade = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint lines = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * 24dp, in screen pixels. onTouchEvent divides it by the fit scale to get image pixels.
         */
        private final float handleRadius;
        /** -1 none, 0-3 the corner being dragged (tl, tr, br, bl), 4 the whole window. */
        private int dragging = -1;
        private float lastX;
        private float lastY;

        Overlay(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            handleRadius = 24 * density;
            shade.setColor(Color.argb(119, 0, 0, 0));
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(2 * density);
            lines.setStyle(Paint.Style.STROKE);
            lines.setColor(Color.argb(170, 255, 255, 255));
            lines.setStrokeWidth(density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (working == null || window == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float[] f = fit();
            float left = f[1] + window.left * f[0];
            float top = f[2] + window.top * f[0];
            float right = f[1] + window.right * f[0];
            float bottom = f[2] + window.bottom * f[0];
            // Four rectangles shade everything outside the window without covering it.
            canvas.drawRect(0, 0, getWidth(), top, shade);
            canvas.drawRect(0, bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, top, left, bottom, shade);
            canvas.drawRect(right, top, getWidth(), bottom, shade);
            canvas.drawRect(left, top, right, bottom, border);
            if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragging >= 0)) {
                for (int i = 1; i < 3; i++) {
                    float x = left + (right - left) * i / 3;
                    float y = top + (bottom - top) * i / 3;
                    canvas.drawLine(x, top, x, bottom, lines);
                    canvas.drawLine(left, y, right, y, lines);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (working == null || window == null) {
                return false;
            }
            float[] f = fit();
            // Converts screen coordinates into working's pixels, which are the same space as
            // window.
            float x = (event.getX() - f[1]) / f[0];
            float y = (event.getY() - f[2]) / f[0];
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = grab(x, y, handleRadius / f[0]);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    // Returning false for a touch that misses both the window and the handles
                    // gives up the rest of that gesture.
                    return dragging >= 0;
                case MotionEvent.ACTION_MOVE:
                    if (dragging == 4) {
                        // The move is clamped so the window stays inside the image. For example,
                        // with left at 5, a drag of -20 moves it by only -5.
                        float dx = Math.max(-window.left, Math.min(working.getWidth() - window.right, x - lastX));
                        float dy = Math.max(-window.top, Math.min(working.getHeight() - window.bottom, y - lastY));
                        window.offset(dx, dy);
                    } else if (dragging >= 0) {
                        // Only values 0 to 3 reach here, since 4 is handled above.
                        dragCorner(x, y);
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = -1;
                    invalidate();
                    return true;
                default:
                    return dragging >= 0;
            }
        }

        private int grab(float x, float y, float radius) {
            float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
            for (int i = 0; i < 4; i++) {
                // Corners are tested before the body, in tl, tr, br, bl order, so the first corner
                // within reach wins.
                if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= radius) {
                    return i;
                }
            }
            return window.contains(x, y) ? 4 : -1;
        }

        /** Moves the dragged corner; the opposite one stays, and a fixed ratio is kept. */
        private void dragCorner(float x, float y) {
            // The corner opposite the dragged one stays fixed as the anchor.
            float anchorX = dragging == 0 || dragging == 3 ? window.right : window.left;
            float anchorY = dragging == 0 || dragging == 1 ? window.bottom : window.top;
            x = Math.max(0, Math.min(working.getWidth(), x));
            y = Math.max(0, Math.min(working.getHeight(), y));
            float w = Math.abs(x - anchorX);
            float h = Math.abs(y - anchorY);
            if (fixAspectRatio) {
                float ratio = aspectRatioX / (float) aspectRatioY;
                // The floor on h avoids dividing by zero when the drag reaches the anchor's row.
                if (w / Math.max(h, 1e-3f) > ratio) {
                    w = h * ratio;
                } else {
                    h = w / ratio;
                }
            }
            // A move that would shrink a side below the minimum is ignored, and the window keeps
            // its last size.
            if (w < MIN_WINDOW_SIDE || h < MIN_WINDOW_SIDE) {
                return;
            }
            // The window is rebuilt from the anchor toward the dragged side, so its left is always
            // less than its right.
            float left = dragging == 0 || dragging == 3 ? anchorX - w : anchorX;
            float top = dragging == 0 || dragging == 1 ? anchorY - h : anchorY;
            window.set(left, top, left + w, top + h);
        }
    }
}
