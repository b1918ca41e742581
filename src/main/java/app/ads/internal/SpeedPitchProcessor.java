/*
 * Time-stretches and pitch-shifts short PCM samples. configure records the rate and channels, and
 * clearOutput builds a SonicStream from them with the current speed and pitch. queueInput copies
 * whole frames into the stream and drains the ready frames into a reused direct buffer, which
 * getOutput hands over once. queueEndOfStream pads the input with silence so the tail is flushed.
 * The byte counters hold totals since the last clearOutput or reset.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * Changes speed and pitch through a SonicStream. It accepts only encoding 2 and reads input as
 * shorts, and clearOutput must run before queueInput or queueEndOfStream.
 */
public final class SpeedPitchProcessor implements AudioProcessor
{
    /**
     * -1 in channelCount and sampleRate marks the unconfigured state.
     */
    public int channelCount = -1;
    public long inputBytes;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public long outputBytes;
    public ByteBuffer pendingOutput;
    /**
     * Speed and pitch of 1.0 leave audio unchanged. They are copied into the stream only in
     * clearOutput, so a change takes effect after the next clearOutput.
     */
    public float pitch = 1.0F;
    public int sampleRate = -1;
    public ShortBuffer shortOutputBuffer;
    public SonicStream stream;
    public float speed = 1.0F;

    public SpeedPitchProcessor()
    {
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        outputBuffer = byteBuffer;
        // shortOutputBuffer is a view over outputBuffer, so the two must always be replaced
        // together.
        shortOutputBuffer = byteBuffer.asShortBuffer();
        pendingOutput = byteBuffer;
    }

    @Override
    public final boolean isEnded()
    {
        // Ends only after queueEndOfStream, and then only once the stream has no output frames left.
        return inputEnded && (stream == null || stream.outputFrames == 0);
    }

    @Override
    public final int getOutputEncoding()
    {
        return 2;
    }

    @Override
    public final int getOutputChannelCount()
    {
        return channelCount;
    }

    @Override
    public final boolean configure(int i, int j, int k)
    throws AudioFormatException
    {
        if(k != 2)
            throw new AudioFormatException(i, j, k);
        // Returns false when the format is unchanged. For example, configure(44100, 2, 2) returns
        // true the first time and false when repeated.
        if(sampleRate == i && channelCount == j)
            return false;
        sampleRate = i;
        channelCount = j;
        return true;
    }

    @Override
    public final boolean isActive()
    {
        // Active only when speed or pitch differs from 1 by at least 0.01; speed 1.005 with pitch
        // 1 counts as inactive.
        return Math.abs(speed + -1F) >= 0.01F || Math.abs(pitch + -1F) >= 0.01F;
    }

    @Override
    public final void queueInput(ByteBuffer bytebuffer)
    {
        if(bytebuffer.hasRemaining())
        {
            ShortBuffer shortbuffer = bytebuffer.asShortBuffer();
            // The remaining count is in bytes, while the short view holds half as many elements.
            int i = bytebuffer.remaining();
            inputBytes = inputBytes + (long)i;
            SonicStream obj = stream;
            Objects.requireNonNull(obj);
            int j = shortbuffer.remaining();
            // Only whole frames are copied. With 7 shorts and 2 channels, k is 3 frames and j is 6
            // samples, yet the position still advances past all i bytes.
            int k = j / obj.channels;
            j = k * obj.channels;
            obj.resize(k);
            // Samples are appended after the frames already held, at offset inputFrames times
            // channels; (j + j) / 2 equals j samples.
            shortbuffer.get(obj.samples, obj.inputFrames * obj.channels, (j + j) / 2);
            obj.inputFrames = obj.inputFrames + k;
            obj.adjustOutput();
            ((Buffer) bytebuffer).position(bytebuffer.position() + i);
        }
        // The byte size is frames times channels times 2, since each sample is a short; 100 stereo
        // frames give 400 bytes.
        int c = stream.outputFrames * channelCount;
        int byteCount = c + c;
        if(byteCount > 0)
        {
            // A direct buffer in native order is allocated only when the current one is too small.
            // Otherwise the same buffer is cleared and reused, which overwrites any output not yet
            // consumed.
            if(outputBuffer.capacity() < byteCount) {
                outputBuffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
                shortOutputBuffer = outputBuffer.asShortBuffer();
            } else {
                ((Buffer) outputBuffer).clear();
                ((Buffer) shortOutputBuffer).clear();
            }
            SonicStream stream1 = stream;
            ShortBuffer shortbuffer1 = shortOutputBuffer;
            Objects.requireNonNull(stream1);
            // Frames are drained only up to what the short view can hold. The frames left over are
            // shifted to the front of the stream's array by the arraycopy below.
            int bc = Math.min(shortbuffer1.remaining() / stream1.channels, stream1.outputFrames);
            shortbuffer1.put(stream1.inputBuffer, 0, stream1.channels * bc);
            int f = stream1.outputFrames - bc;
            stream1.outputFrames = f;
            short[] s = stream1.inputBuffer;
            System.arraycopy(s, bc * stream1.channels, s, 0, f * stream1.channels);
            outputBytes = outputBytes + (long) byteCount;
            ((Buffer) outputBuffer).limit(byteCount);
            pendingOutput = outputBuffer;
        }
    }

    @Override
    public final ByteBuffer getOutput()
    {
        ByteBuffer bytebuffer;
        bytebuffer = pendingOutput;
        // Pending output is handed out once; later calls return EMPTY_BUFFER until queueInput
        // produces more.
        pendingOutput = EMPTY_BUFFER;
        return bytebuffer;
    }

    @Override
    public final void queueEndOfStream()
    {
        SonicStream obj = stream;
        int i = obj.inputFrames;
        float f = obj.speed;
        float f1 = obj.pitch;
        // Sets the expected final output count to the existing output plus the input scaled by
        // pitch over speed plus pending frames, divided by pitch and rounded. With 1000 input
        // frames, speed 2, pitch 1 and nothing pending, 1000 / 2 gives 500, which rounds to 500.
        int j = obj.outputFrames + (int)((float)(i / (f / f1) + (float)obj.pendingFrames) / f1 + 0.5F);
        int k = obj.maxPeriod;
        // Makes room for 2 * maxPeriod extra frames after the input. The loop zeroes them so
        // adjustOutput can process the tail.
        obj.resize(k + k + i);
        int l;
        for(l = 0; l < obj.maxPeriod + obj.maxPeriod; l++)
        {
            int i1 = 0;
            do
            {
                if(i1 >= obj.channels)
                    break;
                obj.samples[(l + i) * obj.channels + i1] = 0;
                i1++;
            } while(true);

        }

        obj.inputFrames = obj.inputFrames + (obj.maxPeriod + obj.maxPeriod);
        obj.adjustOutput();
        // Caps the output at the expected count so the silent padding adds no extra frames.
        if(obj.outputFrames > j)
            obj.outputFrames = j;
        // Input, silence and pending counters are zeroed. Frames still waiting in outputFrames are
        // drained by later queueInput calls, even with an empty buffer.
        obj.inputFrames = 0;
        obj.silenceFrames = 0;
        obj.pendingFrames = 0;
        inputEnded = true;
    }

    @Override
    public final void reset()
    {
        // Returns to the unconfigured state with -1 for rate and channels but keeps speed and
        // pitch; configure and clearOutput must run again.
        stream = null;
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        outputBuffer = byteBuffer;
        shortOutputBuffer = byteBuffer.asShortBuffer();
        pendingOutput = byteBuffer;
        channelCount = -1;
        sampleRate = -1;
        inputBytes = (long)0;
        outputBytes = (long)0;
        inputEnded = false;
    }

    @Override
    public final void clearOutput()
    {
        // The stream is built from the current sampleRate and channelCount, so configure must have
        // run; after reset both are -1.
        stream = new SonicStream(sampleRate, channelCount);
        SonicStream sonicstream = stream;
        sonicstream.speed = speed;
        sonicstream.pitch = pitch;
        pendingOutput = AudioProcessor.EMPTY_BUFFER;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }
}
