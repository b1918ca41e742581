/*
 * Frames here advance through Handler posts on the main looper, one frame interval apart, where
 * Lottie's animator uses Choreographer frame callbacks; there is no playback speed and no reverse
 * repeat mode.
 */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Lottie's LottieValueAnimator: the current frame of an animation, advanced by the
 * clock (main-looper ticks) while playing, with repeats and listeners. A frame set at or past the
 * last frame while playing the last repeat ends the play, as the clock reaching it does.
 */
public class LottieValueAnimator extends Animator {
    public static final int INFINITE = -1;

    /** The listeners (private in Lottie; addAnimatorListener adds to them). */
    public final Set<Animator.AnimatorListener> listeners = new CopyOnWriteArraySet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::doFrame;
    private final Runnable onFrame;

    private LottieComposition composition;
    private float frame;
    private float minFrame = Integer.MIN_VALUE;
    private int repeatCount;
    private int repeatsDone;
    private boolean running;
    private boolean playWhenReady;
    private long lastFrameTime;

    /**
     * Lottie's constructor is public and takes no argument, and its drawable redraws through
     * update listeners; this one is package-private and runs the given Runnable on every setFrame.
     */
    LottieValueAnimator(Runnable onFrame) {
        this.onFrame = onFrame;
    }

    void setComposition(LottieComposition composition) {
        this.composition = composition;
        minFrame = Integer.MIN_VALUE;
        setFrame(getMinFrame());
        if (playWhenReady) {
            playWhenReady = false;
            playAnimation();
        }
    }

    public float getFrame() {
        return frame;
    }

    public float getMinFrame() {
        return composition == null ? 0 : Math.max(minFrame, composition.startFrame);
    }

    public float getMaxFrame() {
        return composition == null ? 0 : composition.endFrame;
    }

    public void setMinFrame(float minFrame) {
        this.minFrame = minFrame;
        if (frame < getMinFrame()) {
            setFrame(getMinFrame());
        }
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** Sets the frame (kept within the min and max frames) and redraws. */
    public void setFrame(float newFrame) {
        frame = Math.max(getMinFrame(), Math.min(getMaxFrame(), newFrame));
        lastFrameTime = SystemClock.uptimeMillis();
        onFrame.run();
        if (running && frame >= getMaxFrame() && repeatsLeft() == 0) {
            finish();
        }
    }

    /** Plays from the first frame; without a composition yet, once one is set. */
    public void playAnimation() {
        if (composition == null) {
            playWhenReady = true;
            return;
        }
        repeatsDone = 0;
        running = true;
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationStart(this);
        }
        setFrame(getMinFrame());
        scheduleTick();
    }

    public void pauseAnimation() {
        playWhenReady = false;
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Plays on from the current frame. */
    public void resumeAnimation() {
        if (composition == null) {
            playWhenReady = true;
            return;
        }
        if (frame >= getMaxFrame()) {
            frame = getMinFrame();
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        scheduleTick();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        playAnimation();
    }

    @Override
    public void cancel() {
        boolean wasRunning = running;
        pauseAnimation();
        if (wasRunning) {
            for (Animator.AnimatorListener listener : listeners) {
                listener.onAnimationCancel(this);
            }
            for (Animator.AnimatorListener listener : listeners) {
                listener.onAnimationEnd(this);
            }
        }
    }

    @Override
    public void end() {
        if (running) {
            setFrame(getMaxFrame());
            finish();
        }
    }

    @Override
    public long getStartDelay() {
        return 0;
    }

    @Override
    public void setStartDelay(long startDelay) {
    }

    @Override
    public Animator setDuration(long duration) {
        throw new UnsupportedOperationException("the duration comes from the composition");
    }

    /** The length of one play in milliseconds. */
    @Override
    public long getDuration() {
        return composition == null ? 0 : (long) ((getMaxFrame() - getMinFrame()) / composition.frameRate * 1000f);
    }

    @Override
    public void setInterpolator(TimeInterpolator value) {
    }

    private int repeatsLeft() {
        return repeatCount == INFINITE ? Integer.MAX_VALUE : Math.max(0, repeatCount - repeatsDone);
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        if (running && composition != null) {
            handler.postDelayed(tick, Math.max(1, (long) (1000f / composition.frameRate)));
        }
    }

    private void doFrame() {
        if (!running || composition == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float next = frame + (now - lastFrameTime) * composition.frameRate / 1000f;
        lastFrameTime = now;
        if (next >= getMaxFrame()) {
            if (repeatsLeft() > 0) {
                repeatsDone++;
                for (Animator.AnimatorListener listener : listeners) {
                    listener.onAnimationRepeat(this);
                }
                float length = getMaxFrame() - getMinFrame();
                next = getMinFrame() + (length > 0 ? (next - getMaxFrame()) % length : 0);
            } else {
                setFrame(getMaxFrame());
                return;
            }
        }
        setFrame(next);
        scheduleTick();
    }

    private void finish() {
        running = false;
        handler.removeCallbacks(tick);
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationEnd(this);
        }
    }
}
