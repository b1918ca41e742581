package app.audio;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import java.io.File;
import java.io.IOException;

/**
 * A compressed sound file (MP3, AAC, AMR) read frame by frame and cut through FFmpeg (JavaCV): a
 * frame is one decoded codec frame, and a cut is re-encoded as ADTS AAC.
 */
public class CompressedAudioFile extends AudioFileHandler {
    /** Samples per frame of the codec, used when the file holds no frame to measure. */
    public final int defaultSamplesPerFrame;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;

    public CompressedAudioFile(int defaultSamplesPerFrame) {
        this.defaultSamplesPerFrame = defaultSamplesPerFrame;
    }

    /** Opens the file for decoding to interleaved 16-bit samples. */
    private static FFmpegFrameGrabber grabber(File file) throws IOException {
        FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(file);
        // S16 is interleaved, so each grabbed frame holds all channels in samples[0], which parse
        // and saveSegment rely on.
        grabber.setSampleFormat(avutil.AV_SAMPLE_FMT_S16);
        grabber.start();
        return grabber;
    }

    @Override
    public void parse(File file) {
        // file is set before opening, so it stays set even when parsing throws.
        this.file = file;
        try (FFmpegFrameGrabber grabber = grabber(file)) {
            // A file without audio fails the same way an unreadable one does: as an IOException
            // rethrown unchecked.
            if (!grabber.hasAudio()) {
                throw new IOException("No audio in " + file);
            }
            sampleRate = grabber.getSampleRate();
            channels = grabber.getAudioChannels();
            int longest = 0;
            Frame frame;
            while ((frame = grabber.grabSamples()) != null) {
                // Only the first and the last frame may be shorter than the codec's frame.
                longest = Math.max(longest, frame.samples[0].remaining() / channels);
            }
            // A stream with no frames falls back to the codec's default frame length.
            samplesPerFrame = longest > 0 ? longest : defaultSamplesPerFrame;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Writes frames startBlock .. startBlock + numBlocks - 1 (those the file has) as ADTS AAC. */
    @Override
    public void saveSegment(File outputFile, int startBlock, int numBlocks) throws IOException {
        // Every cut decodes again from the start of the file. parse must have run first, because
        // file, channels and sampleRate come from it.
        try (FFmpegFrameGrabber grabber = grabber(file);
             FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(outputFile, channels)) {
            recorder.setFormat("adts");
            recorder.setAudioCodec(avcodec.AV_CODEC_ID_AAC);
            recorder.setSampleRate(sampleRate);
            // The output is always 128 kbit/s, whatever the source bitrate.
            recorder.setAudioBitrate(128000);
            recorder.start();
            Frame frame;
            // The index test comes before grabSamples, so no frame past the range is decoded.
            // Start 10 with count 5 decodes frames 0 to 14 and writes 10 to 14. A range past the
            // end of the file writes fewer frames.
            for (int index = 0; index < startBlock + numBlocks && (frame = grabber.grabSamples()) != null; index++) {
                if (index >= startBlock) {
                    recorder.recordSamples(sampleRate, channels, frame.samples);
                }
            }
            // The recorder is stopped to finish the output before try-with-resources closes it.
            recorder.stop();
        }
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getFramesPerChunk() {
        // The value is samples per channel per frame, not bytes.
        return samplesPerFrame;
    }

    // passes checked exceptions on although the overridden method does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception is thrown unchanged. The return type only
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
