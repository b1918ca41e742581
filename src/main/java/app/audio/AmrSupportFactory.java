/*
 * Supplies an AmrFileHandler whenever AudioFileHandler.open finds a file name ending in 3gpp, 3gp
 * or amr.
 */
package app.audio;

public final class AmrSupportFactory implements AudioFileHandler.HandlerFactory {
    @Override
    public AudioFileHandler createHandler() {
        return new AmrFileHandler();
    }

    @Override
    public String[] getExtensions() {
        return new String[]{"3gpp", "3gp", "amr"};
    }
}
