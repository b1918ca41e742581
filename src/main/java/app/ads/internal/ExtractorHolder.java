package app.ads.internal;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

/** Picks the extractor that recognises a stream, once, and hands it the period as output. */
public final class ExtractorHolder {
    public final Extractor[] extractors;
    public final Dispatcher output;
    /**
     * Null until a stream has been sniffed; once set, every later stream uses it without sniffing.
     */
    public Extractor extractor;

    public ExtractorHolder(Extractor[] extractors, Dispatcher output) {
        this.extractors = extractors;
        this.output = output;
    }

    public Extractor selectExtractor(ExtractorInput input, Uri uri) throws IOException {
        if (extractor != null) {
            return extractor;
        }
        // Candidates are tried in array order, and the first that recognises the stream wins.
        for (Extractor candidate : extractors) {
            try {
                if (candidate.sniff(input)) {
                    extractor = candidate;
                    break;
                }
            } catch (EOFException e) {
                // Too short for this format; the next extractor may still know it.
            } finally {
                // Rewinds the peek position so the next candidate, and the chosen extractor, see
                // the stream from its start.
                input.resetPeek();
            }
        }
        if (extractor == null) {
            throw new IOException("None of the available extractors could read the stream: " + uri);
        }
        // Called only on the first selection, so the extractor gets the output once.
        extractor.init(output);
        return extractor;
    }

    public void release() {
        if (extractor != null) {
            extractor.release();
            // Cleared so the next selectExtractor sniffs again.
            extractor = null;
        }
    }
}
