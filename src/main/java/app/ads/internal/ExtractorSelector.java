/*
 * Chooses one Extractor for a stream and initializes it with an ExtractorOutput. Each
 * selectExtractor call wraps the input in a fresh ExtractorInput kept in seekMap. The first call
 * that picks an extractor fixes it. Later calls only replace that wrapper and return without
 * calling init again. getDurationUs reports the position of the latest wrapper.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.EOFException;
import java.util.List;
import java.util.Map;

public final class ExtractorSelector {

    public final ExtractorsProvider extractorsFactory;

    public Extractor extractor;

    public InputSource seekMap;

    public ExtractorSelector(ExtractorsProvider extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public final void selectExtractor(StreamDataSource input, Uri adParams,
                                Map<String, List<String>> responseHeaders, long minLength, long maxLength, ExtractorOutput output)
            throws java.io.IOException {
        ExtractorInput extractorInput = new ExtractorInput(input, minLength, maxLength);
        seekMap = extractorInput;
        if (extractor != null) {
            // An extractor was already selected by a previous call.
            return;
        }

        Extractor[] allExtractors = extractorsFactory.createExtractors(adParams, responseHeaders);
        if (allExtractors.length == 1) {
            // Only one extractor given so use it.
            extractor = allExtractors[0];
        } else {

            // Select an extractor if there are multiple extractors available.
            for (Extractor allExtractor : allExtractors) {
                // An EOFException from sniff counts as no match, and the finally block still runs.
                try {
                    if (allExtractor.sniff(extractorInput)) {
                        extractor = allExtractor;
                        break;
                    }
                } catch (EOFException e) {
                    // Do nothing.
                } finally {
                    // Unless this extractor was chosen, sniffing must leave the read position at
                    // minLength. resetPeek then rewinds the peeked bytes, so the next extractor
                    // sniffs from the same start.
                    Preconditions.checkState(extractor != null || extractorInput.getPosition() == minLength);
                    extractorInput.resetPeek();
                }
            }

            // No extractor could read the stream.
            if (extractor == null) {
                // Joins the simple class names with ", ", for example "A, B, C" for three. An
                // empty array also reaches this point and yields "()".
                int lastIndex = allExtractors.length;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < allExtractors.length; i++) {
                    builder.append(allExtractors[i].getClass().getSimpleName());
                    if (i < lastIndex - 1) {
                        builder.append(", ");
                    }
                }
                throw new ExtractorException("None of the available extractors (" + builder.toString()
                        + ") could read the stream.", adParams);
            }
        }

        extractor.init(output);
    }

    /**
     * Returns -1 until selectExtractor has run once.
     */
    public final long getDurationUs() {
        return seekMap != null ? seekMap.getPosition() : -1;
    }

}
