package app.audio;

/**
 * An MPEG audio layer III sound file, read and cut by frames (1152 samples each when none can be measured).
 */
public class Mp3FileHandler extends CompressedAudioFile {
    public Mp3FileHandler() {
        // 1152 samples is the MPEG layer III frame length. It is used only when parse measures no
        // frame.
        super(1152);
    }
}
