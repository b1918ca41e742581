package app.audio;

/**
 * An AMR (AMR or 3GPP) sound file, read and cut by frames (160 samples each when none can be measured).
 */
public class AmrFileHandler extends CompressedAudioFile {
    public AmrFileHandler() {
        // 160 samples is the AMR frame length (20 ms at 8000 Hz). It is used only when parse
        // measures no frame.
        super(160);
    }
}
