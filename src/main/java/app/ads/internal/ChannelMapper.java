package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * An {@link AudioProcessor} that applies a mapping from input channels onto specified output
 * channels. This can be used to reorder, duplicate or discard channels.
 */
public final class ChannelMapper implements AudioProcessor {

    public int channelCount;
    public int sampleRate;
    public int[] channelMap;
    public int[] pendingChannelMap;
    public ByteBuffer outputBuffer;
    public ByteBuffer readyBuffer;
    /**
     * identityMap is true when mapping alters the data. mapChanged is set by queueEndOfStream and
     * cleared by clearOutput.
     */
    public boolean identityMap, mapChanged;

    public ChannelMapper() {
        readyBuffer = outputBuffer = AudioProcessor.EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
    }

    @Override
    public void reset() {
        clearOutput();
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
        channelMap = null;
        identityMap = false;
    }

    @Override
    public boolean configure(int sampleRate, int channelCount, int encoding)
            throws AudioFormatException {
        // The pending map takes effect only here. Arrays.equals treats two nulls as equal.
        boolean mapChanged = !Arrays.equals(pendingChannelMap, channelMap);
        channelMap = pendingChannelMap;
        // With no map the processor is inactive. It reports a change only if a map was just
        // removed.
        if (channelMap == null) {
            identityMap = false;
            return mapChanged;
        }
        // Only 16-bit samples (encoding 2) are supported
        if (encoding != 2) {
            throw new AudioFormatException(sampleRate, channelCount, encoding);
        }
        // An unchanged map and format need no reconfiguration.
        if (!mapChanged && this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // Map {1,0} on 2 channels is active because channels move. Map {0,1} on 2 channels leaves
        // identityMap false.
        identityMap = channelCount != channelMap.length;
        for (int i = 0; i < channelMap.length; i++) {
            int channelIndex = channelMap[i];
            // Every mapped index must be below the input channel count.
            if (channelIndex >= channelCount) {
                throw new AudioFormatException(sampleRate, channelCount, encoding);
            }
            identityMap |= channelIndex != i;
        }
        return true;
    }


    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int inputOffset = inputBuffer.position();
        int inputLimit = inputBuffer.limit();
        // A frame is channelCount * 2 bytes. For example, 4 channels and 800 bytes give 100
        // frames, and a 2-entry map then gives 400 output bytes.
        int frameCount = (inputLimit - inputOffset) / (channelCount * 2);
        int outputSize = frameCount * channelMap.length * 2;
        // The buffer is only reallocated to grow, in native byte order. Otherwise it is reused.
        if (outputBuffer.capacity() < outputSize) {
            outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) outputBuffer).clear();
        }
        while (inputOffset < inputLimit) {
            for (int channelIndex : channelMap) {
                // Absolute reads leave the input position unchanged until it is moved to the limit
                // below.
                outputBuffer.putShort(inputBuffer.getShort(inputOffset + channelIndex * 2));
            }
            inputOffset += channelCount * 2;
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
        readyBuffer = outputBuffer;
    }


    @Override
    public void queueEndOfStream() {
        mapChanged = true;
    }


    @Override
    public void clearOutput() {
        readyBuffer = AudioProcessor.EMPTY_BUFFER;
        mapChanged = false;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream, and once the last ready buffer has been taken or
        // cleared.
        return mapChanged && readyBuffer == AudioProcessor.EMPTY_BUFFER;

    }

    @Override
    public boolean isActive() {
        return identityMap;
    }

    @Override
    public int getOutputEncoding() {
        // Output is always 16-bit.
        return 2;
    }

    @Override
    public int getOutputChannelCount() {
        // With no map, output keeps the input channel count.
        return channelMap == null ? channelCount : channelMap.length;
    }


    @Override
    public ByteBuffer getOutput() {
        // Each buffer is handed out once. A second call returns EMPTY_BUFFER until the next
        // queueInput.
        ByteBuffer outputBuffer = readyBuffer;
        readyBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

}
