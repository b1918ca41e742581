/*
 * Maps the wav extension to WavFile, which AudioFileHandler.open then parses.
 */
package app.audio;

public final class WavSupportFactory implements AudioFileHandler.HandlerFactory {
    @Override
    public AudioFileHandler createHandler() {
        return new WavFile();
    }

    @Override
    public String[] getExtensions() {
        return new String[]{"wav"};
    }
}
