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
    /** The drawable. */
    public final LottieDrawable break_ = new LottieDrawable();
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
            composition = LottieComposition.fromJson(json);
            CompositionCache.INSTANCE.cache.put(json, composition);
        }
        break_.setComposition(composition);
        // Set again so that the ImageView takes the new intrinsic size.
        setImageDrawable(null);
        setImageDrawable(break_);
    }

    public void setImageAssetDelegate(ImageProvider provider) {
        break_.setImageAssetDelegate(provider);
    }

    public void setFontAssetDelegate(FontProvider provider) {
        this.fontProvider = provider;
    }

    /** Replaces the bitmap of an image asset; returns the one it had. */
    public Bitmap updateBitmap(String id, Bitmap bitmap) {
        return break_.updateBitmap(id, bitmap);
    }

    /** Makes the animation repeat without end. */
    public void for_() {
        break_.case_.setRepeatCount(LottieValueAnimator.INFINITE);
    }

    /** playAnimation: plays from the first frame. */
    public void goto_() {
        break_.case_.playAnimation();
    }

    /** isAnimating. */
    public boolean case_() {
        return break_.case_.isRunning();
    }

    /** pauseAnimation. */
    public void else_() {
        break_.case_.pauseAnimation();
    }

    /** resumeAnimation: plays on from the current frame. */
    public void this_() {
        break_.case_.resumeAnimation();
    }

    public void setFrame(int frame) {
        break_.case_.setFrame(frame);
    }

    public float getFrame() {
        return break_.case_.getFrame();
    }

    public void setMinFrame(int frame) {
        break_.case_.setMinFrame(frame);
    }

    public float getMaxFrame() {
        return break_.case_.getMaxFrame();
    }

    /** The length of the animation in milliseconds; 0 before one is set. */
    public long getDuration() {
        LottieComposition composition = break_.getComposition();
        return composition == null ? 0 : (long) composition.getDuration();
    }
}
