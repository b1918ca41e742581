/*
 * Registers the aac and m4a extensions with AudioFileHandler, whose open then builds an
 * AacFileHandler for them.
 */
package app.audio;

public final class AacSupportFactory implements AudioFileHandler.HandlerFactory {
    @Override
    public AudioFileHandler createHandler() {
        return new AacFileHandler();
    }

    @Override
    public String[] getExtensions() {
        return new String[]{"aac", "m4a"};
    }
}
