/*
 * Supplies an Mp3FileHandler to AudioFileHandler.open for any file whose lowercased last extension
 * is mp3.
 */
package app.audio;

public final class Mp3SupportFactory implements AudioFileHandler.HandlerFactory {
    @Override
    public AudioFileHandler createHandler() {
        return new Mp3FileHandler();
    }

    @Override
    public String[] getExtensions() {
        return new String[]{"mp3"};
    }
}
