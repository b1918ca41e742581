/*
 * Draws the stub composition with plain canvas calls and walks its layers on every draw, rather
 * than keeping a built layer tree as Lottie's drawable does.
 */
package com.airbnb.lottie;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.anim.core.ImageAsset;
import app.anim.core.ImageProvider;

/**
 * Stand-in for Lottie's LottieDrawable: draws the composition's image, solid and precomp layers at
 * the animator's current frame, scaled to its bounds; image layers show the bitmap the image
 * delegate gives for their asset (or one set by updateBitmap). Shape and text layers are not drawn.
 */
public class LottieDrawable extends Drawable {
    private static final String TAG = "LottieDrawable";

    /** The animator (private in Lottie). */
    public final LottieValueAnimator animator = new LottieValueAnimator(this::invalidateSelf);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    private LottieComposition composition;
    private ImageProvider imageProvider;
    private int alpha = 255;

    public LottieComposition getComposition() {
        return composition;
    }

    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        bitmaps.clear();
        animator.setComposition(composition);
        invalidateSelf();
    }

    public void setImageAssetDelegate(ImageProvider provider) {
        this.imageProvider = provider;
        bitmaps.clear();
        invalidateSelf();
    }

    /** Replaces the bitmap of an image asset; returns the one it had, or null. */
    public Bitmap updateBitmap(String id, Bitmap bitmap) {
        if (composition == null || !composition.images.containsKey(id)) {
            Log.w(TAG, "Cannot update bitmap. Most likely the drawable is not added to a View which prevents Lottie from getting a Context.");
            return null;
        }
        Bitmap previous = bitmapFor(composition.images.get(id));
        if (bitmap == null) {
            bitmaps.remove(id);
        } else {
            bitmaps.put(id, bitmap);
        }
        invalidateSelf();
        return previous;
    }

    private Bitmap bitmapFor(ImageAsset asset) {
        if (bitmaps.containsKey(asset.id)) {
            return bitmaps.get(asset.id);
        }
        Bitmap bitmap = null;
        if (imageProvider != null) {
            bitmap = imageProvider.provideBitmap(asset);
        } else if (asset.fileName != null && asset.fileName.startsWith("data:") && asset.fileName.contains("base64,")) {
            byte[] data = Base64.decode(asset.fileName.substring(asset.fileName.indexOf(',') + 1), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        // A null bitmap is cached too, so the delegate is not asked again until the composition or
        // the delegate is replaced; Lottie stores only bitmaps it actually got and asks again next
        // time.
        bitmaps.put(asset.id, bitmap);
        return bitmap;
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        Rect bounds = getBounds();
        int save = canvas.save();
        Matrix matrix = new Matrix();
        if (!bounds.isEmpty()) {
            matrix.setScale(bounds.width() / (float) composition.width, bounds.height() / (float) composition.height);
            matrix.postTranslate(bounds.left, bounds.top);
        }
        canvas.clipRect(bounds.isEmpty() ? new Rect(0, 0, composition.width, composition.height) : bounds);
        drawLayers(canvas, composition.layers, animator.getFrame(), matrix, alpha / 255f);
        canvas.restoreToCount(save);
    }

    private void drawLayers(Canvas canvas, List<LottieComposition.Layer> layers, float frame, Matrix parentMatrix, float parentAlpha) {
        // The first layer is on top, so the list is drawn from its end.
        for (int i = layers.size() - 1; i >= 0; i--) {
            LottieComposition.Layer layer = layers.get(i);
            // Masks, track mattes and blend modes are not applied, unlike Lottie, so a layer meant
            // only as another layer's matte is drawn on its own.
            if (layer.type == LottieComposition.LAYER_NULL || !layer.isVisibleAt(frame)) {
                continue;
            }
            Matrix matrix = new Matrix(parentMatrix);
            matrix.preConcat(parentTransforms(layers, layer, frame));
            matrix.preConcat(transform(layer, layer.localFrame(frame)));
            float alpha = parentAlpha * clamp(layer.opacity.get(layer.localFrame(frame), 0) / 100f);
            if (alpha <= 0) {
                continue;
            }
            switch (layer.type) {
                case LottieComposition.LAYER_IMAGE:
                    drawImage(canvas, layer, matrix, alpha);
                    break;
                case LottieComposition.LAYER_SOLID:
                    drawSolid(canvas, layer, matrix, alpha);
                    break;
                case LottieComposition.LAYER_PRECOMP:
                    List<LottieComposition.Layer> inner = composition.precomps.get(layer.refId);
                    if (inner != null) {
                        int save = canvas.save();
                        if (layer.precompWidth > 0 && layer.precompHeight > 0) {
                            RectF clip = new RectF(0, 0, layer.precompWidth, layer.precompHeight);
                            matrix.mapRect(clip);
                            canvas.clipRect(clip);
                        }
                        drawLayers(canvas, inner, layer.localFrame(frame), matrix, alpha);
                        canvas.restoreToCount(save);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void drawImage(Canvas canvas, LottieComposition.Layer layer, Matrix matrix, float alpha) {
        ImageAsset asset = composition.images.get(layer.refId);
        if (asset == null) {
            return;
        }
        Bitmap bitmap = bitmapFor(asset);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int width = asset.width > 0 ? asset.width : bitmap.getWidth();
        int height = asset.height > 0 ? asset.height : bitmap.getHeight();
        int save = canvas.save();
        canvas.concat(matrix);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, width, height), paint);
        canvas.restoreToCount(save);
    }

    private void drawSolid(Canvas canvas, LottieComposition.Layer layer, Matrix matrix, float alpha) {
        int color;
        try {
            color = Color.parseColor(layer.solidColor);
        } catch (IllegalArgumentException e) {
            color = Color.BLACK;
        }
        Paint solid = new Paint(Paint.ANTI_ALIAS_FLAG);
        solid.setColor(color);
        solid.setAlpha(Math.round(alpha * Color.alpha(color)));
        int save = canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(0, 0, layer.solidWidth, layer.solidHeight, solid);
        canvas.restoreToCount(save);
    }

    /** The transforms of the layer's parents, outermost first. */
    private Matrix parentTransforms(List<LottieComposition.Layer> layers, LottieComposition.Layer layer, float frame) {
        Matrix matrix = new Matrix();
        int parent = layer.parent;
        for (int depth = 0; parent >= 0 && depth < layers.size(); depth++) {
            LottieComposition.Layer found = null;
            for (LottieComposition.Layer candidate : layers) {
                if (candidate.index == parent) {
                    found = candidate;
                    break;
                }
            }
            if (found == null) {
                break;
            }
            matrix.postConcat(transform(found, found.localFrame(frame)));
            parent = found.parent;
        }
        return matrix;
    }

    /** position * rotation * scale * -anchor. */
    private static Matrix transform(LottieComposition.Layer layer, float frame) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(-layer.anchor.get(frame, 0), -layer.anchor.get(frame, 1));
        matrix.postScale(layer.scale.get(frame, 0) / 100f, layer.scale.get(frame, 1) / 100f);
        matrix.postRotate(layer.rotation.get(frame, 0));
        if (layer.position != null) {
            matrix.postTranslate(layer.position.get(frame, 0), layer.position.get(frame, 1));
        } else {
            matrix.postTranslate(layer.positionX.get(frame, 0), layer.positionY.get(frame, 0));
        }
        return matrix;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only image layers use this paint, so solids ignore the filter; Lottie's drawable ignores
        // setColorFilter altogether and logs a hint to use addColorFilter instead.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
