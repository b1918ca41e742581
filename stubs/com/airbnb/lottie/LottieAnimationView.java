package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.anim.core.FontProvider;
import app.anim.core.ImageProvider;
import app.anim.core.cache.CompositionCache;

/**
 * Stand-in for Lottie's LottieAnimationView: an ImageView showing a {@link LottieDrawable} that
 * renders the animation JSON it is given, played by the drawable's animator.
 */
public class LottieAnimationView extends ImageView {
    /** The drawable (private in Lottie). */
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    private FontProvider fontProvider;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Parses the animation (or takes it from the cache) and shows its first frame. */
    public void setAnimationFromJson(String json) {
        LottieComposition composition = json == null ? null : CompositionCache.INSTANCE.cache.get(json);
        if (composition == null) {
            // Parsed synchronously and throws on bad JSON; Lottie parses in a task and reports
            // failures to a listener.
            composition = LottieComposition.fromJson(json);
            CompositionCache.INSTANCE.cache.put(json, composition);
        }
        lottieDrawable.setComposition(composition);
        // Set again so that the ImageView takes the new intrinsic size.
        setImageDrawable(null);
        setImageDrawable(lottieDrawable);
    }

    public void setImageAssetDelegate(ImageProvider provider) {
        lottieDrawable.setImageAssetDelegate(provider);
    }

    public void setFontAssetDelegate(FontProvider provider) {
        // Only kept; Lottie hands it to the drawable for text layers.
        this.fontProvider = provider;
    }

    /** Replaces the bitmap of an image asset; returns the one it had. */
    public Bitmap updateBitmap(String id, Bitmap bitmap) {
        return lottieDrawable.updateBitmap(id, bitmap);
    }

    /** Makes the animation repeat without end (Lottie: loop(true), that is setRepeatCount(INFINITE)). */
    public void loop() {
        lottieDrawable.animator.setRepeatCount(LottieValueAnimator.INFINITE);
    }

    /** Plays from the first frame. */
    public void playAnimation() {
        lottieDrawable.animator.playAnimation();
    }

    /** Whether the animation is playing. */
    public boolean isAnimating() {
        return lottieDrawable.animator.isRunning();
    }

    /** Stops at the current frame. */
    public void pauseAnimation() {
        lottieDrawable.animator.pauseAnimation();
    }

    /** Plays on from the current frame. */
    public void resumeAnimation() {
        lottieDrawable.animator.resumeAnimation();
    }

    public void setFrame(int frame) {
        lottieDrawable.animator.setFrame(frame);
    }

    public float getFrame() {
        return lottieDrawable.animator.getFrame();
    }

    public void setMinFrame(int frame) {
        lottieDrawable.animator.setMinFrame(frame);
    }

    public float getMaxFrame() {
        return lottieDrawable.animator.getMaxFrame();
    }

    /** The length of the animation in milliseconds; 0 before one is set. */
    public long getDuration() {
        LottieComposition composition = lottieDrawable.getComposition();
        return composition == null ? 0 : (long) composition.getDuration();
    }
}
