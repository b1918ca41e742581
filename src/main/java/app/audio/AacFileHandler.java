package app.audio;

/**
 * An AAC (ADTS or MP4/M4A) sound file, read and cut by frames (1024 samples each when none can be measured).
 */
public class AacFileHandler extends CompressedAudioFile {
    public AacFileHandler() {
        // 1024 samples is the AAC frame length. It is used only when parse measures no frame.
        super(1024);
    }
}
