/*
 * Chooses an audio parser by file extension. When the class loads, a static block fills a shared
 * extension list and an extension-to-factory map from four fixed factories. open looks up the
 * lowercased last extension, builds a handler, attaches the listener and parses the file before
 * returning the handler. Subclasses supply parsing, chunk size, segment saving and sample rate.
 */
package app.audio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class AudioFileHandler {
    /**
     * Holds every registered extension in factory order, aac first and wav last, and is filled
     * once by the static block.
     */
    public static ArrayList<String> extensions = new ArrayList();
    public static HandlerFactory[] handlers;
    public static HashMap<String, HandlerFactory> handlersByExtension;
    public ProgressListener listener = null;
    public File file = null;

    public interface ProgressListener {
    }

    public interface HandlerFactory {
        AudioFileHandler createHandler();

        String[] getExtensions();
    }


    static {
        HandlerFactory[] handlerFactoryArr = {new AacSupportFactory(), new AmrSupportFactory(), new Mp3SupportFactory(), new WavSupportFactory()};
        handlers = handlerFactoryArr;
        handlersByExtension = new HashMap();
        for (HandlerFactory f : handlerFactoryArr) {
            for (String str : f.getExtensions()) {
                extensions.add(str);
                handlersByExtension.put(str, f);
            }
        }
    }

    public static AudioFileHandler open(String filename,
                                        ProgressListener progressListener) throws FileNotFoundException {
        File file = new File(filename);
        if (file.exists()) {
            String[] nameComponents = file.getName().toLowerCase().split("\\.");
            HandlerFactory handler;
            // A name with no dot splits into one part and gives null, as does an unknown
            // extension; Song.Final.WAV splits into song, final and wav, so the WAV factory is
            // chosen.
            if (nameComponents.length < 2 || (handler = handlersByExtension.get(nameComponents[nameComponents.length - 1])) == null) {
                return null;
            }
            AudioFileHandler soundFile = handler.createHandler();
            // The listener is set before parse runs, so parsing already sees it.
            soundFile.listener = progressListener;
            soundFile.parse(file);
            return soundFile;
        }
        throw new FileNotFoundException(filename);
    }

    /**
     * Throwing null raises a NullPointerException, so each format subclass must override this
     * method and the three below.
     */
    public void parse(File file) {
        throw null;
    }

    public int getFramesPerChunk() {
        throw null;
    }

    public void saveSegment(File outputFile, int startBlock, int numBlocks) throws IOException {
        throw null;
    }

    public int getSampleRate() {
        throw null;
    }
}
