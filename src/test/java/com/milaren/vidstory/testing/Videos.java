package com.milaren.vidstory.testing;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Test videos: small mp4 clips (32x32, 10 frames a second) written here with FFmpeg (JavaCV). */
public final class Videos {
    private static final int SIDE = 32;
    private static final int FPS = 10;

    private Videos() {
    }

    /** Writes a clip of the given length, each frame a little lighter than the one before. */
    public static File write(File file, int seconds) throws IOException {
        // getParentFile is null for a bare file name, and then this line throws. The result of
        // mkdirs is not checked.
        file.getParentFile().mkdirs();
        FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(file, SIDE, SIDE);
        recorder.setFormat("mp4");
        recorder.setVideoCodec(avcodec.AV_CODEC_ID_MPEG4);
        recorder.setFrameRate(FPS);
        recorder.start();
        try {
            Frame frame = new Frame(SIDE, SIDE, Frame.DEPTH_UBYTE, 3);
            ByteBuffer pixels = (ByteBuffer) frame.image[0];
            // There are seconds * FPS frames, so 3 s gives 30. Zero or fewer seconds gives a clip
            // with no frames.
            for (int i = 0; i < seconds * FPS; i++) {
                for (int p = 0; p < pixels.capacity(); p++) {
                    // All 32x32x3 = 3072 bytes take the same grey, i*10 cut to a byte, so it wraps
                    // after frame 25: frame 26 gives 4.
                    pixels.put(p, (byte) (i * 10));
                }
                recorder.record(frame);
            }
            // stop, which finishes the file, runs only when recording succeeded; release always
            // frees the native recorder.
            recorder.stop();
        } finally {
            recorder.release();
        }
        return file;
    }

    /** The clip's duration in ms, as FFmpeg reads it. */
    public static long durationMs(File file) throws IOException {
        FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(file);
        grabber.start();
        try {
            // getLengthInTime is in microseconds.
            return grabber.getLengthInTime() / 1000;
        } finally {
            grabber.release();
        }
    }
}
