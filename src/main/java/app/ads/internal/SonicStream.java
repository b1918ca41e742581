package app.ads.internal;

import java.util.Arrays;

/**
 * Changes the speed and the pitch of interleaved 16-bit PCM (the Sonic method ExoPlayer's Sonic uses):
 * the pitch period of the input is found by the smallest average magnitude difference, whole periods
 * are dropped or repeated with an overlap-add to change the speed, and the result is resampled by
 * linear interpolation to change the pitch. SpeedPitchProcessor drives it: it appends frames to
 * {@link #samples} (after {@link #resize}), runs {@link #adjustOutput} and takes the processed frames
 * from {@link #inputBuffer}, the stream's output.
 */
public final class SonicStream {
    /**
     * Pitch range in Hz. At 44100 Hz, minPeriod = 44100/400 = 110 and maxPeriod = 44100/65 = 678
     * frames, so maxRequired = 1356.
     */
    private static final int MIN_PITCH = 65;
    private static final int MAX_PITCH = 400;
    /** The pitch search runs on input brought down to about this rate. */
    private static final int AMDF_FREQUENCY = 4000;

    public final int sampleRate;
    public final int channels;
    public final int minPeriod;
    public final int maxPeriod;
    /** Input frames one pitch search needs: two of the longest periods. */
    public final int maxRequired;
    public float speed = 1.0f;
    public float pitch = 1.0f;
    /** Input frames not processed yet. */
    public short[] samples;
    public int inputFrames;
    /** Processed frames ready to be taken (the output). */
    public short[] inputBuffer;
    public int outputFrames;
    /** Frames already changed in speed that wait for the pitch change. */
    public short[] pitchBuffer;
    public int pendingFrames;
    /** Input frames still to copy unchanged after a period was dropped or repeated. */
    public int silenceFrames;

    private final short[] downSampleBuffer;
    private int oldRatePosition;
    private int newRatePosition;
    private int prevPeriod;
    private int prevMinDiff;
    private int minDiff;
    private int maxDiff;

    public SonicStream(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        minPeriod = sampleRate / MAX_PITCH;
        maxPeriod = sampleRate / MIN_PITCH;
        maxRequired = 2 * maxPeriod;
        downSampleBuffer = new short[maxRequired];
        samples = new short[maxRequired * channels];
        inputBuffer = new short[maxRequired * channels];
        pitchBuffer = new short[maxRequired * channels];
    }

    /** Makes room in {@link #samples} for frameCount more input frames. */
    public void resize(int frameCount) {
        samples = ensureSpace(samples, inputFrames, frameCount);
    }

    /** Processes the queued input into the output: first the speed change, then the pitch change. */
    public void adjustOutput() {
        int originalOutputFrames = outputFrames;
        // The later resampling by pitch also scales the duration, so speed is divided by it here.
        // Example: speed 1 and pitch 2 give s = 0.5; the audio is stretched to twice its length,
        // then resampling halves it and raises the pitch.
        float s = speed / pitch;
        // Values within 0.00001 of 1 count as no speed change, and the input is copied through
        // unchanged.
        if (s > 1.00001f || s < 0.99999f) {
            changeSpeed(s);
        } else {
            copyToOutput(samples, 0, inputFrames);
            inputFrames = 0;
        }
        // adjustRate resamples only the frames added during this call, counted from
        // originalOutputFrames.
        if (pitch != 1.0f) {
            adjustRate(pitch, originalOutputFrames);
        }
    }

    private short[] ensureSpace(short[] buffer, int frameCount, int additionalFrameCount) {
        int capacity = buffer.length / channels;
        if (frameCount + additionalFrameCount <= capacity) {
            return buffer;
        }
        // Grows to 1.5 times the old capacity plus the request. Example: capacity 100 frames, 90
        // held and 20 more needed gives 170 frames.
        return Arrays.copyOf(buffer, (capacity * 3 / 2 + additionalFrameCount) * channels);
    }

    private void copyToOutput(short[] source, int position, int frameCount) {
        inputBuffer = ensureSpace(inputBuffer, outputFrames, frameCount);
        System.arraycopy(source, position * channels, inputBuffer, outputFrames * channels, frameCount * channels);
        outputFrames += frameCount;
    }

    private void changeSpeed(float speed) {
        // A pitch search needs maxRequired frames, so shorter input waits for more.
        if (inputFrames < maxRequired) {
            return;
        }
        int frameCount = inputFrames;
        int position = 0;
        do {
            if (silenceFrames > 0) {
                int copied = Math.min(maxRequired, silenceFrames);
                copyToOutput(samples, position, copied);
                silenceFrames -= copied;
                position += copied;
            } else {
                int period = findPitchPeriod(position);
                if (speed > 1.0f) {
                    position += period + skipPitchPeriod(position, speed, period);
                } else {
                    position += insertPitchPeriod(position, speed, period);
                }
            }
        } while (position + maxRequired <= frameCount);
        int remaining = inputFrames - position;
        // Unprocessed frames move to the front of samples so that later input is appended after
        // them.
        System.arraycopy(samples, position * channels, samples, 0, remaining * channels);
        inputFrames = remaining;
    }

    /** Drops a period: the next period fades into the one after it. */
    private int skipPitchPeriod(int position, float speed, int period) {
        int newFrames;
        if (speed >= 2.0f) {
            // Example for speeds below 2: at 1.5, newFrames = period and silenceFrames = period *
            // 0.5 / 0.5 = period. Three periods of input become two of output, a factor of 1.5.
            newFrames = (int) (period / (speed - 1.0f));
        } else {
            newFrames = period;
            silenceFrames = (int) (period * (2.0f - speed) / (speed - 1.0f));
        }
        inputBuffer = ensureSpace(inputBuffer, outputFrames, newFrames);
        overlapAdd(newFrames, inputBuffer, outputFrames, position, position + period);
        outputFrames += newFrames;
        return newFrames;
    }

    /** Repeats a period: it is copied, then it fades from the next period back into itself. */
    private int insertPitchPeriod(int position, float speed, int period) {
        int newFrames;
        if (speed < 0.5f) {
            // Example for speeds of 0.5 or more: at 0.75, period + period frames are written, 1
            // period of input is consumed, and silenceFrames = 2 periods are copied. Three periods
            // of input become four of output.
            newFrames = (int) (period * speed / (1.0f - speed));
        } else {
            newFrames = period;
            silenceFrames = (int) (period * (2.0f * speed - 1.0f) / (1.0f - speed));
        }
        inputBuffer = ensureSpace(inputBuffer, outputFrames, period + newFrames);
        System.arraycopy(samples, position * channels, inputBuffer, outputFrames * channels, period * channels);
        overlapAdd(newFrames, inputBuffer, outputFrames + period, position + period, position);
        outputFrames += period + newFrames;
        return newFrames;
    }

    /** Writes frameCount frames that fade from the input at rampDown to the input at rampUp. */
    private void overlapAdd(int frameCount, short[] out, int outPosition, int rampDown, int rampUp) {
        for (int c = 0; c < channels; c++) {
            int o = outPosition * channels + c;
            int d = rampDown * channels + c;
            int u = rampUp * channels + c;
            for (int t = 0; t < frameCount; t++) {
                // The weights fall linearly from all rampDown at t = 0 toward rampUp. The product
                // fits in an int: 32767 * 678 frames.
                out[o] = (short) ((samples[d] * (frameCount - t) + samples[u] * t) / frameCount);
                o += channels;
                d += channels;
                u += channels;
            }
        }
    }

    /** The pitch period at the position, searched coarsely on a downsampled copy and then refined. */
    private int findPitchPeriod(int position) {
        // Example: at 44100 Hz, skip = 11, so the coarse search runs on values about 11 frames
        // apart, and the result is refined within ±44 frames at full rate.
        int skip = sampleRate > AMDF_FREQUENCY ? sampleRate / AMDF_FREQUENCY : 1;
        int period;
        if (channels == 1 && skip == 1) {
            period = findPitchPeriodInRange(samples, position * channels, minPeriod, maxPeriod);
        } else {
            downSample(position, skip);
            period = findPitchPeriodInRange(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                period *= skip;
                int low = Math.max(minPeriod, period - skip * 4);
                int high = Math.min(maxPeriod, period + skip * 4);
                if (channels == 1) {
                    period = findPitchPeriodInRange(samples, position, low, high);
                } else {
                    downSample(position, 1);
                    period = findPitchPeriodInRange(downSampleBuffer, 0, low, high);
                }
            }
        }
        // A period without a clear minimum keeps the previous one when that matched better.
        boolean keepPrevious = minDiff != 0 && prevPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > prevMinDiff * 3;
        int result = keepPrevious ? prevPeriod : period;
        prevMinDiff = minDiff;
        prevPeriod = period;
        return result;
    }

    /** Averages the channels (and skip frames) of the frames needed for a search into one value each. */
    private void downSample(int position, int skip) {
        // Example: 1356 / 11 = 123 values; in stereo each value averages 22 shorts.
        int frameCount = maxRequired / skip;
        int perValue = channels * skip;
        int start = position * channels;
        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < perValue; j++) {
                value += samples[start + i * perValue + j];
            }
            downSampleBuffer[i] = (short) (value / perValue);
        }
    }

    /** The period in [low, high] with the smallest average magnitude difference over one period. */
    private int findPitchPeriodInRange(short[] buffer, int start, int low, int high) {
        int bestPeriod = 0;
        // The starting values make the first period tried become both the best and the worst.
        // Ratios are compared by cross-multiplying instead of dividing diff by period.
        int worstPeriod = 255;
        int bestDiff = 1;
        int worstDiff = 0;
        for (int period = low; period <= high; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(buffer[start + i] - buffer[start + period + i]);
            }
            if (diff * bestPeriod < bestDiff * period) {
                bestDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > worstDiff * period) {
                worstDiff = diff;
                worstPeriod = period;
            }
        }
        minDiff = bestPeriod == 0 ? 0 : bestDiff / bestPeriod;
        maxDiff = worstDiff / worstPeriod;
        // When no period was found (empty range), at least 1 is returned, so callers never advance
        // by zero.
        return bestPeriod == 0 ? Math.max(1, low) : bestPeriod;
    }

    /** Resamples the frames added to the output since originalOutputFrames by the rate (the pitch). */
    private void adjustRate(float rate, int originalOutputFrames) {
        if (outputFrames == originalOutputFrames) {
            return;
        }
        int newSampleRate = (int) (sampleRate / rate);
        int oldSampleRate = sampleRate;
        // Small enough that the position products below cannot overflow.
        while (newSampleRate > (1 << 14) || oldSampleRate > (1 << 14)) {
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        int frameCount = outputFrames - originalOutputFrames;
        pitchBuffer = ensureSpace(pitchBuffer, pendingFrames, frameCount);
        System.arraycopy(inputBuffer, originalOutputFrames * channels, pitchBuffer, pendingFrames * channels, frameCount * channels);
        outputFrames = originalOutputFrames;
        pendingFrames += frameCount;
        // The last frame stays behind: it is the right end of the next interpolation.
        for (int position = 0; position < pendingFrames - 1; position++) {
            // One output frame is made for each new-rate position that falls before the next
            // old-rate frame, interpolated between the frames at position and position + 1.
            while ((oldRatePosition + 1) * newSampleRate > newRatePosition * oldSampleRate) {
                inputBuffer = ensureSpace(inputBuffer, outputFrames, 1);
                int right = (oldRatePosition + 1) * newSampleRate;
                int ratio = right - newRatePosition * oldSampleRate;
                int width = right - oldRatePosition * newSampleRate;
                for (int c = 0; c < channels; c++) {
                    short left = pitchBuffer[position * channels + c];
                    short next = pitchBuffer[(position + 1) * channels + c];
                    inputBuffer[outputFrames * channels + c] = (short) ((ratio * left + (width - ratio) * next) / width);
                }
                newRatePosition++;
                outputFrames++;
            }
            oldRatePosition++;
            // Both counters restart once a whole old-rate cycle is done, which keeps them bounded
            // without changing their ratio.
            if (oldRatePosition == oldSampleRate) {
                oldRatePosition = 0;
                newRatePosition = 0;
            }
        }
        int used = pendingFrames - 1;
        if (used > 0) {
            // Only the last pending frame is kept; it becomes the left end of the next call's
            // first interpolation.
            System.arraycopy(pitchBuffer, used * channels, pitchBuffer, 0, (pendingFrames - used) * channels);
            pendingFrames -= used;
        }
    }
}
